package com.lorrovo.dtos;

import com.google.gson.annotations.SerializedName;

/*
 * Clase DTO para idioma
 */
public class IdiomaDTO {
    /**
     * Long id con el id de la entidad de la base de datos
     */
    @SerializedName("id")
    private Long id;
    /**
     * String idioma con el codigo del idioma a traducir.
     */
    @SerializedName("idioma")
    private String idioma;
    /**
     * String vistaSitioCompartirAsunto con el mensaje a mostrar
     */
    @SerializedName("vista_sitio_compartir_asunto")
    private String vistaSitioCompartirAsunto;
    /**
     * String vistaSitioCompartirCuerpo con el mensaje a mostrar
     */
    @SerializedName("vista_sitio_compartir_cuerpo")
    private String vistaSitioCompartirCuerpo;
    /**
     * String vistaSitioCompartirWa con el mensaje a mostrar
     */
    @SerializedName("vista_sitio_compartir_wa")
    private String vistaSitioCompartirWa;
    /**
     * String vistaSitioCompartirFa con el mensaje a mostrar
     */
    @SerializedName("vista_sitio_compartir_fa")
    private String vistaSitioCompartirFa;
    /**
     * String vistaSitioCompartirTw con el mensaje a mostrar
     */
    @SerializedName("vista_sitio_compartir_tw")
    private String vistaSitioCompartirTw;
    /**
     * String vistaSitioCompartirGenerico con el mensaje a mostrar
     */
    @SerializedName("vista_sitio_compartir_generico")
    private String vistaSitioCompartirGenerico;

    /**
     * String deepLink con el link para deep link del idioma
     */
    @SerializedName("deep_link")
    private String deepLink;

    /**
     * String iconoCompartirCuerpo con el mensaje a mostrar
     */
    @SerializedName("icono_compartir_cuerpo")
    private String iconoCompartirCuerpo;

    /**
     * String acercaDeEmailCuenta con la cuenta de correo de contacto
     */
    @SerializedName("acerca_de_email_cuenta")
    private String acercaDeEmailCuenta;

    /**
     * String acercaDeEmailAsunto con el asunto del email a mostrar
     */
    @SerializedName("acerca_de_email_asunto")
    private String acercaDeEmailAsunto;

    /**
     * String acercaDeTwitterLink con la url de la cuenta de twitter
     */
    @SerializedName("acerca_de_twitter_link")
    private String acercaDeTwitterLink;

    /**
     * String acercaDeCalificarLink con la url el link para calificar en play store
     */
    @SerializedName("acerca_de_calificar_link")
    private String acercaDeCalificarLink;

    /**
     * String acercaDeFacebookLink con la url el link de la página de Facebook
     */
    @SerializedName("acerca_de_facebook_link")
    private String acercaDeFacebookLink;

    /**
     * Every field of this class is filled from the key in its SerializedName. None has an initial
     * value, so a missing key leaves it null, and id is null as well.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Holds the language code as it came from the API, with no normalisation. Comparisons against
     * it must match case and format exactly.
     */
    public String getIdioma() {
        return idioma;
    }

    public void setIdioma(String idioma) {
        this.idioma = idioma;
    }

    /**
     * The share texts are returned exactly as received. Each one is null when its key is missing.
     */
    public String getVistaSitioCompartirAsunto() {
        return vistaSitioCompartirAsunto;
    }

    public void setVistaSitioCompartirAsunto(String vistaSitioCompartirAsunto) {
        this.vistaSitioCompartirAsunto = vistaSitioCompartirAsunto;
    }

    public String getVistaSitioCompartirCuerpo() {
        return vistaSitioCompartirCuerpo;
    }

    public void setVistaSitioCompartirCuerpo(String vistaSitioCompartirCuerpo) {
        this.vistaSitioCompartirCuerpo = vistaSitioCompartirCuerpo;
    }

    public String getVistaSitioCompartirWa() {
        return vistaSitioCompartirWa;
    }

    public void setVistaSitioCompartirWa(String vistaSitioCompartirWa) {
        this.vistaSitioCompartirWa = vistaSitioCompartirWa;
    }

    public String getVistaSitioCompartirFa() {
        return vistaSitioCompartirFa;
    }

    public void setVistaSitioCompartirFa(String vistaSitioCompartirFa) {
        this.vistaSitioCompartirFa = vistaSitioCompartirFa;
    }

    public String getVistaSitioCompartirTw() {
        return vistaSitioCompartirTw;
    }

    public void setVistaSitioCompartirTw(String vistaSitioCompartirTw) {
        this.vistaSitioCompartirTw = vistaSitioCompartirTw;
    }

    public String getVistaSitioCompartirGenerico() {
        return vistaSitioCompartirGenerico;
    }

    public void setVistaSitioCompartirGenerico(String vistaSitioCompartirGenerico) {
        this.vistaSitioCompartirGenerico = vistaSitioCompartirGenerico;
    }

    /**
     * Null when "deep_link" is missing from the response.
     */
    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getIconoCompartirCuerpo() {
        return iconoCompartirCuerpo;
    }

    public void setIconoCompartirCuerpo(String iconoCompartirCuerpo) {
        this.iconoCompartirCuerpo = iconoCompartirCuerpo;
    }

    /**
     * The "about" contact values are plain strings and are not checked as addresses or links.
     */
    public String getAcercaDeEmailCuenta() {
        return acercaDeEmailCuenta;
    }

    public void setAcercaDeEmailCuenta(String acercaDeEmailCuenta) {
        this.acercaDeEmailCuenta = acercaDeEmailCuenta;
    }

    public String getAcercaDeEmailAsunto() {
        return acercaDeEmailAsunto;
    }

    public void setAcercaDeEmailAsunto(String acercaDeEmailAsunto) {
        this.acercaDeEmailAsunto = acercaDeEmailAsunto;
    }

    public String getAcercaDeTwitterLink() {
        return acercaDeTwitterLink;
    }

    public void setAcercaDeTwitterLink(String acercaDeTwitterLink) {
        this.acercaDeTwitterLink = acercaDeTwitterLink;
    }

    public String getAcercaDeCalificarLink() {
        return acercaDeCalificarLink;
    }

    public void setAcercaDeCalificarLink(String acercaDeCalificarLink) {
        this.acercaDeCalificarLink = acercaDeCalificarLink;
    }

    public String getAcercaDeFacebookLink() {
        return acercaDeFacebookLink;
    }

    public void setAcercaDeFacebookLink(String acercaDeFacebookLink) {
        this.acercaDeFacebookLink = acercaDeFacebookLink;
    }
}
