/*
 * Minimal entity pairing a nullable Long id with a long seccion, both mutable through setters.
 */
package com.lorrovo.domain;

public class Estante implements DomainEntity {

    private Long id;

    /**
     * Primitive long, so it reads 0 until set.
     */
    private long seccion;

    public Estante() {}

    public Estante(Long id) {
        this.id = id;
    }

    public Estante(Long id, long seccion) {
        this.id = id;
        this.seccion = seccion;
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
}
