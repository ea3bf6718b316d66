package com.lorrovo.builders;

import com.lorrovo.domain.Seccion;

/**
 * Clase base abstracta para construccion de secciones de acerca de.
 */
public abstract class SeccionBuilder {

    /**
     * Assigned by each build() call, so calling build() again replaces the previous Seccion.
     */
    protected Seccion seccion; //seccion que construye cada builder

    /**
     * @return Construye (y devuelve) la seccion correspondiente.
     */
    public abstract Seccion build();

}
