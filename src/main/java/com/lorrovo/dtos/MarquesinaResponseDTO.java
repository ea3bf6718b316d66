/*
 * Wraps the marquesinas array of a response as a list of MarquesinaDTO entries.
 */
package com.lorrovo.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/*
 * Clase DTO para el reponse obtenido con retrofit
 */
public class MarquesinaResponseDTO {
    @SerializedName("marquesinas")
    private List<MarquesinaDTO> marquesinas;

    /**
     * Starts with an empty list so the getter returns a list rather than null when nothing assigns
     * one.
     */
    public MarquesinaResponseDTO() {
        marquesinas = new ArrayList<MarquesinaDTO>();
    }

    public List<MarquesinaDTO> getMarquesinas() {
        return marquesinas;
    }

    public void setMarquesinas(List<MarquesinaDTO> marquesinas) {
        this.marquesinas = marquesinas;
    }
}
