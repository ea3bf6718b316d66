package com.lorrovo.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/*
 * Clase DTO para clase estante (Secciónes)
 */
public class EstanteDTO {
    /**
     * Long id con el id de la entidad de la base de datos
     */
    @SerializedName("id")
    private Long id;
    /**
     * long seccion con el id de la sección /nacionales /extranjeros /etc...
     */
    @SerializedName("seccion")
    private long seccion;
    /**
     * List<NombreEstanteDTO> nombres con los nombres que se han configurado
     * por idioma para el texto del estante
     */
    @SerializedName("nombres")
    private List<NombreEstanteDTO> nombres;

    /**
     * Starts with an empty list, so the getter is non-null when "nombres" is absent. An explicit
     * JSON null still replaces it.
     */
    public EstanteDTO() {
        nombres = new ArrayList<NombreEstanteDTO>();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSeccion() {
        return seccion;
    }

    public void setSeccion(long seccion) {
        this.seccion = seccion;
    }

    /**
     * Returns the stored list itself, so changes made by a caller change this object.
     */
    public List<NombreEstanteDTO> getNombresDTO() {
        return nombres;
    }

    public void setNombresDTO(List<NombreEstanteDTO> nombres) {
        this.nombres = nombres;
    }
}
