package com.lorrovo.dtos;

import com.google.gson.annotations.SerializedName;

/*
 * Clase DTO para clima
 */
public class ClimaDTO {
    /**
     * Integer id con el id que devuelve la api de tiempo
     */
    @SerializedName("id")
    public Integer id = 0;
}
