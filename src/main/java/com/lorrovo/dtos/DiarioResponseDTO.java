package com.lorrovo.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/*
 * Clase DTO para el response obtenido con retrofit
 */
public class DiarioResponseDTO {
    /**
     * List<DiarioDTO> lista de diarios obtenidos desde la api
     */
    @SerializedName("diarios")
    private List<DiarioDTO> diariosDTO;

    /**
     * Starts with an empty list, so the getter never returns null when "diarios" is absent. An
     * explicit JSON null still replaces the list.
     */
    public DiarioResponseDTO() {
        diariosDTO = new ArrayList<DiarioDTO>();
    }

    public List<DiarioDTO> getDiariosDTO() {
        return diariosDTO;
    }

    public void setDiariosDTO(List<DiarioDTO> diariosDTO) {
        this.diariosDTO = diariosDTO;
    }
}
