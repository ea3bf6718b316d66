package com.lorrovo.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

/*
 * Clase DTO para nombre de estante
 */
public class NombreEstanteDTO {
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
     * String idioma con el codigo del idioma a traducir.
     */
    @SerializedName("idioma")
    private String idioma;
    /**
     * String con el nombre del estante a mostrar
     */
    @SerializedName("nombre")
    private String nombre;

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

    public String getIdioma() {
        return idioma;
    }

    public void setIdioma(String idioma) {
        this.idioma = idioma;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    /**
     * Compares seccion, idioma and nombre only, and ignores id. Two entries with different ids but
     * the same three values are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is required, so a subclass instance never equals a NombreEstanteDTO.
        if (o == null || getClass() != o.getClass()) return false;

        NombreEstanteDTO that = (NombreEstanteDTO) o;

        return seccion == that.getSeccion()
                && (idioma == null ? that.getIdioma() == null : idioma.equals(that.getIdioma()))
                && (nombre == null ? that.getNombre() == null : nombre.equals(that.getNombre()));
    }

    /**
     * Built from the same three values as equals.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{seccion, idioma, nombre});
    }
}
