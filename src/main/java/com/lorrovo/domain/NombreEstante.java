/*
 * Plain holder for one shelf name in one language, with no logic beyond getters and setters.
 * NombreEstanteDao builds it through the four-argument constructor or fills an existing instance
 * through the setters.
 */
package com.lorrovo.domain;

/**
 * Name of a shelf (Estante) in one language; linked to its shelf by seccion, not by id.
 */
public class NombreEstante implements DomainEntity {

    /**
     * Null until the row is inserted; the DAO then sets it to the SQLite row id.
     */
    private Long id;

    private long seccion;

    private String idioma;

    private String nombre;

    public NombreEstante() {}

    public NombreEstante(Long id, long seccion, String idioma, String nombre) {
        this.id = id;
        this.seccion = seccion;
        this.idioma = idioma;
        this.nombre = nombre;
    }

    @Override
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
}
