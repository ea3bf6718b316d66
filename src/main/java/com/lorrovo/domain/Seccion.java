package com.lorrovo.domain;

import android.content.Intent;

/**
 * A row of the about screen: its title and the intent that a tap starts.
 */
public class Seccion {

    private String titulo;

    private Intent intent;

    public Seccion(String titulo) {
        this.titulo = titulo;
    }

    public String getTitulo() {
        return titulo;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
