/*
 * Robolectric checks of the about screen in Spanish: each case starts from a new-install state,
 * runs the splash loader, opens AcercaDeActivity and taps rows of its section list, checking the
 * intent each tap starts. They also check the declared up parents of the about and terms screens
 * and that the terms screen shows its text.
 */
package com.lorrovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorrovo.ui.activities.AcercaDeActivity;
import com.lorrovo.ui.activities.MenuPrincipalActivity;
import com.lorrovo.ui.activities.TerminosActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es")
public class AcercaDeActivityTest {

    private AcercaDeActivity acercaDe;

    /**
     * Order matters: reiniciar clears the state earlier cases left behind before the splash loads
     * data, and correr lets the looper lay out the RecyclerView so its rows exist as children
     * before anything reads them.
     */
    @Before
    public void primerInicioYAcercaDe() throws Exception {
        EstadoApp.reiniciar();
        EstadoApp.lanzar();
        acercaDe = Robolectric.buildActivity(AcercaDeActivity.class).setup().get();
        EstadoApp.correr();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each tap yields only the intent
     * that tap started, or null if it started none.
     */
    private Intent tocar(int seccion) {
        ((RecyclerView) acercaDe.findViewById(R.id.rv_secciones)).getChildAt(seccion).performClick();
        return shadowOf(acercaDe).getNextStartedActivity();
    }

    @Test
    public void laVersionYLasCincoSeccionesEnOrdenCadaUnaConSuIntent() {
        assertEquals("Versión 3.1.6", ((TextView) acercaDe.findViewById(R.id.tv_version)).getText().toString());
        RecyclerView secciones = (RecyclerView) acercaDe.findViewById(R.id.rv_secciones);
        String[] titulos = {"Escríbenos", "Síguenos en Facebook", "Síguenos en Twitter", "Califica la aplicación", "Términos y condiciones"};
        assertEquals(titulos.length, secciones.getChildCount());
        for (int i = 0; i < titulos.length; i++) {
            assertEquals(titulos[i], ((TextView) secciones.getChildAt(i)).getText().toString());
        }

        // Row 0 must build a mailto send-to intent carrying the contact account and subject; rows
        // 1 to 3 open web addresses.
        Intent email = tocar(0);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getScheme());
        assertEquals("contacto@diarios.example", email.getData().getSchemeSpecificPart());
        assertEquals("Comentarios sobre la aplicación", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://www.facebook.com/diarios.example", tocar(1).getDataString());
        assertEquals("https://twitter.com/diarios_example", tocar(2).getDataString());
        Intent calificar = tocar(3);
        assertEquals(Intent.ACTION_VIEW, calificar.getAction());
        assertEquals("https://diarios.example/calificar", calificar.getDataString());
        assertEquals(TerminosActivity.class.getName(), tocar(4).getComponent().getClassName());

        // The parent comes from the manifest, so up from the about screen leads to the main menu,
        // while back just finishes it.
        assertEquals(MenuPrincipalActivity.class.getName(), NavUtils.getParentActivityIntent(acercaDe).getComponent().getClassName());
        acercaDe.onBackPressed();
        assertTrue(acercaDe.isFinishing());
    }

    @Test
    public void losTerminosSeAbrenDesdeAcercaDeYMuestranSuTexto() {
        // Building the terms screen from the intent row 4 produced follows the same path a tap
        // takes in the app.
        TerminosActivity terminos = Robolectric.buildActivity(TerminosActivity.class, tocar(4)).setup().get();
        // buscar returns the first ScrollView found depth-first; its first child is the TextView
        // holding the terms string.
        ScrollView texto = Inicio.buscar((ViewGroup) terminos.getWindow().getDecorView(), ScrollView.class);
        assertEquals(terminos.getString(R.string.terminos_texto), ((TextView) texto.getChildAt(0)).getText().toString());
        assertEquals("Términos y condiciones", terminos.getSupportActionBar().getTitle());

        assertEquals(AcercaDeActivity.class.getName(), NavUtils.getParentActivityIntent(terminos).getComponent().getClassName());
        // The home item must be consumed, which clickMenuItem reports by returning true.
        assertTrue(shadowOf(terminos).clickMenuItem(android.R.id.home));
    }
}
