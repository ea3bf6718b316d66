package com.lorrovo.dtos;

import com.google.gson.annotations.SerializedName;

/*
 * Clase DTO para temperatura
 */
public class TemperaturaDTO {
    /**
     * Defaults to 0.0 when "temp" is absent, so into() then writes "0.0".
     */
    @SerializedName("temp")
    public Double temp = 0.0;
}
