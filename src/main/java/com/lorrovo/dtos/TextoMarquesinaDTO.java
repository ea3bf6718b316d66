package com.lorrovo.dtos;

import com.google.gson.annotations.SerializedName;

/*
 * Clase DTO para el texto de la marquesina
 */
public class TextoMarquesinaDTO {
    /**
     * Null when "mensaje" is missing, because the field has no initial value.
     */
    @SerializedName("mensaje")
    public String mensaje;
}
