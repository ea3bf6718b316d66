package com.lorrovo.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/*
 * Clase DTO para el response obtenido con retrofit
 */
public class IdiomaResponseDTO {
    /**
     * List<IdiomaDTO> lista de idiomas obtenidos desde la api
     */
    @SerializedName("idiomas")
    private List<IdiomaDTO> idiomasDTO;

    /**
     * Starts with an empty list, so the getter is non-null when "idiomas" is absent.
     */
    public IdiomaResponseDTO() {
        idiomasDTO = new ArrayList<IdiomaDTO>();
    }

    public List<IdiomaDTO> getIdiomasDTO() {
        return idiomasDTO;
    }

    public void setIdiomasDTO(List<IdiomaDTO> idiomasDTO) {
        this.idiomasDTO = idiomasDTO;
    }
}
