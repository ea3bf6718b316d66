package com.lorrovo.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
 * Clase DTO para almacenar la respuesta de la api de clima
 */
public class ClimaResponseDTO {
    /**
     * Lista climas que devuelve la api
     */
    @SerializedName("weather")
    public List<ClimaDTO> climas = new ArrayList<>();

    /**
     * Temperatura contenida en la respuesta
     */
    @SerializedName("main")
    public TemperaturaDTO temperatura = new TemperaturaDTO();

    /**
     * Returns only the first entry of "weather", or null when the list is empty.
     */
    public ClimaDTO getClima() {
        return climas.size() > 0 ? climas.get(0) : null;
    }

    /**
     * Writes into the map it is given and returns that same map, so calls can be chained. A key is
     * left out when its part is missing.
     */
    public Map<String, String> into(Map<String, String> map) {
        if (temperatura != null)
            map.put("temperatura", this.temperatura.temp.toString());
        // The "clima" value is the numeric id as text, for example "800", or "0" when "id" was
        // absent.
        if (getClima() != null)
            map.put("clima", this.getClima().id.toString());
        return map;
    }

}
