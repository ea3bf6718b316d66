/*
 * Carries one marquee entry read by Gson: a section number and a URL, plus two flags that each
 * pair with their own URL, one for the dollar quote and one for temperature.
 */
package com.lorrovo.dtos;

import com.google.gson.annotations.SerializedName;

/*
 * Clase DTO para marquesina
 */
public class MarquesinaDTO {
    /**
     * Read as an int, while the other DTOs read the section as a long.
     */
    @SerializedName("seccion")
    private int seccion;
    @SerializedName("url")
    private String url;
    /**
     * Paired with urlDolar; stays false when the JSON omits the key.
     */
    @SerializedName("dolar")
    private boolean dolar;
    @SerializedName("url_dolar")
    private String urlDolar;

    /**
     * Paired with urlTemperatura in the same way; also stays false when the key is absent.
     */
    @SerializedName("temperatura")
    private boolean temperatura;
    @SerializedName("url_temperatura")
    private String urlTemperatura;

    public int getSeccion() {
        return seccion;
    }

    public void setSeccion(int seccion) {
        this.seccion = seccion;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isDolar() { return dolar; }

    public void setDolar(boolean dolar) { this.dolar = dolar; }

    public boolean isTemperatura() { return temperatura; }

    public void setTemperatura(boolean temperatura) { this.temperatura = temperatura; }

    public String getUrlDolar() { return urlDolar; }

    public void setUrlDolar(String urlDolar) { this.urlDolar = urlDolar; }

    public String getUrlTemperatura() { return urlTemperatura; }

    public void setUrlTemperatura(String urlTemperatura) { this.urlTemperatura = urlTemperatura; }
}
