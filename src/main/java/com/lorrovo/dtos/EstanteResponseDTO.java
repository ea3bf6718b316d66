package com.lorrovo.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/*
 * Clase DTO para el response obtenido con retrofit
 */
public class EstanteResponseDTO {

    /**
     * String tipo de lenguaje por defecto de la app
     */
    @SerializedName("default_lang")
    private String defaultLang;

    /**
     * List<EstanteDTO> lista de estantes obtenidos desde la api
     */
    @SerializedName("estantes")
    private List<EstanteDTO> estantesDTO;

    /**
     * Starts with an empty list, so the getter is non-null when "estantes" is absent.
     */
    public EstanteResponseDTO() {
        estantesDTO = new ArrayList<EstanteDTO>();
    }

    /**
     * Null when "default_lang" is missing from the response.
     */
    public String getDefaultLang() {
        return defaultLang;
    }

    public void setDefaultLang(String defaultLang) {
        this.defaultLang = defaultLang;
    }

    public List<EstanteDTO> getEstantesDTO() {
        return estantesDTO;
    }

    public void setEstantesDTO(List<EstanteDTO> estantesDTO) {
        this.estantesDTO = estantesDTO;
    }
}
