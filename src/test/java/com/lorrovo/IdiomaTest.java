/*
 * Checks that shelf names, the share text and the about-screen email subject follow the device
 * locale, which each test sets with its own qualifiers. English produces the English texts.
 * French, which the data has no entries for, produces the Spanish texts. Both helpers read an
 * extra from the intent that the last click started.
 */
package com.lorrovo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lorrovo.ui.activities.AcercaDeActivity;
import com.lorrovo.ui.activities.MenuPrincipalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Shelf names, the app's share text and the about texts follow the device's language. */
@RunWith(RobolectricTestRunner.class)
public class IdiomaTest {

    @Before
    public void primerInicio() throws Exception {
        EstadoApp.reiniciar();
        EstadoApp.lanzar();
    }

    /**
     * Clicks the toolbar's share item and returns EXTRA_TEXT from the intent it started.
     */
    private static String textoCompartido(MenuPrincipalActivity menu) {
        shadowOf(menu).clickMenuItem(R.id.i_compartir);
        return shadowOf(menu).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Builds the about screen, runs pending work with EstadoApp.correr, clicks the first row of
     * rv_secciones, and returns EXTRA_SUBJECT from the intent that click started. The click
     * expects child 0 to exist once correr has run.
     */
    private static String asuntoDelEmail() {
        AcercaDeActivity acercaDe = Robolectric.buildActivity(AcercaDeActivity.class).setup().get();
        EstadoApp.correr();
        ((RecyclerView) acercaDe.findViewById(R.id.rv_secciones)).getChildAt(0).performClick();
        return shadowOf(acercaDe).getNextStartedActivity().getStringExtra(Intent.EXTRA_SUBJECT);
    }

    @Test
    @Config(qualifiers = "en")
    public void conElDispositivoEnInglesLosTextosEnIngles() {
        MenuPrincipalActivity menu = EstadoApp.menuPrincipal();
        // The paper names are the same in every language. Only the shelf names change, for example
        // Nacionales becomes National.
        assertEquals("National (3): La Crónica Nacional, El Observador de Santiago, Diario Capital", Inicio.estantes(menu).get(0));
        assertEquals("Business (2): Pulso Económico, Mercado Hoy", Inicio.estantes(menu).get(2));
        assertEquals("Every Chilean newspaper on one shelf: https://diarios.example/app", textoCompartido(menu));
        assertEquals("Feedback about the app", asuntoDelEmail());
    }

    @Test
    @Config(qualifiers = "fr")
    public void enUnIdiomaQueLosDatosNoTienenLosDelIdiomaPorDefecto() {
        MenuPrincipalActivity menu = EstadoApp.menuPrincipal();
        // With "fr" the shelf name, the share text and the email subject all appear in Spanish, so
        // Spanish serves as the default language when the data lacks the device's language.
        assertEquals("Nacionales (3): La Crónica Nacional, El Observador de Santiago, Diario Capital", Inicio.estantes(menu).get(0));
        assertEquals("Todos los diarios de Chile en una sola estantería: https://diarios.example/app", textoCompartido(menu));
        assertEquals("Comentarios sobre la aplicación", asuntoDelEmail());
    }
}
