package com.lorrovo.builders;

import android.content.Intent;

import com.lorrovo.DiariosApplication;
import com.lorrovo.R;
import com.lorrovo.domain.Seccion;
import com.lorrovo.ui.activities.TerminosActivity;

/**
 * Builder de seccion de acerca de para terminos.
 */
public class SeccionTerminosBuilder extends SeccionBuilder {

    /**
     * implementacion de metodo heredado...
     */
    @Override
    public Seccion build() {
        //titulo obtenido del recurso correspondiente
        seccion = new Seccion(DiariosApplication.getAppContext().getResources().getString(R.string.acerca_de_terminos));
        //al ser una activity local ...
        Intent intent = new Intent(DiariosApplication.getAppContext(), TerminosActivity.class);
        // Explicit intent to a local activity with no Idioma lookup, so this section builds even
        // when no language row exists.
        seccion.setIntent(intent);
        return seccion;
    }

}
