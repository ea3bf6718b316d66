/*
 * Robolectric tests of the paper viewer activity. Each test opens the viewer with an Intent that
 * carries a Diario read from DiarioService. It then checks the bar that lists other papers by name
 * and the share buttons, and that a preference switch hides each of them. Before each test,
 * EstadoApp.reiniciar and then lanzar run, and only after that is DiarioService fetched, because
 * the tests change stored papers and preferences.
 */
package com.lorrovo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorrovo.domain.Diario;
import com.lorrovo.services.domainService.DiarioService;
import com.lorrovo.ui.activities.VistaDiarioActivity;
import com.lorrovo.utils.Constants;
import com.lorrovo.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs under the es locale qualifier, and the expected share texts are in Spanish.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es")
public class VistaDiarioActivityTest {

    private DiarioService diarioService;

    @Before
    public void primerInicio() throws Exception {
        EstadoApp.reiniciar();
        EstadoApp.lanzar();
        diarioService = DiariosApplication.getDiarioService();
    }

    /**
     * The Diario object itself goes in as the INTENT_DIARIO extra. It is read again on each call,
     * so changes saved just before are seen. setup() drives the activity through create, start and
     * resume before it is returned.
     */
    private VistaDiarioActivity abrir(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VistaDiarioActivity.class)
                .putExtra(Constants.INTENT_DIARIO, diarioService.getById(id));
        return Robolectric.buildActivity(VistaDiarioActivity.class, intent).setup().get();
    }

    /**
     * Joins the bar's labels in child order, each followed by ';'. An empty bar gives "", and two
     * papers give "A;B;". Every child must be a TextView, or the cast fails.
     */
    private static String sitios(VistaDiarioActivity vista) {
        ViewGroup barra = (ViewGroup) vista.findViewById(R.id.ll_barra_sitios);
        StringBuilder nombres = new StringBuilder();
        for (int i = 0; i < barra.getChildCount(); i++) {
            nombres.append(((TextView) barra.getChildAt(i)).getText()).append(";");
        }
        return nombres.toString();
    }

    @Test
    public void laBarraDeSitiosOfreceLosOtrosDiariosActivosDelEstanteYAbreElTocado() {
        // Paper 6 is saved with column 0. The expected string then lists it before El Faro del
        // Norte in the bar of paper 5.
        Diario sur = diarioService.getById(6L);
        sur.setColumna(0);
        diarioService.update(sur);
        assertEquals("Sur Informa;El Faro del Norte;", sitios(abrir(5L)));

        // Once paper 4 is saved as inactive, a newly opened viewer leaves it out of the bar.
        Diario faro = diarioService.getById(4L);
        faro.setActivo(false);
        diarioService.update(faro);
        VistaDiarioActivity vista = abrir(5L);
        assertEquals("Sur Informa;", sitios(vista));

        ((ViewGroup) vista.findViewById(R.id.ll_barra_sitios)).getChildAt(0).performClick();
        // Tapping an entry switches this same activity to that paper. The title, the WebView's URL
        // and the bar all change, and the bar now offers La Voz del Puerto in place of the chosen
        // paper.
        assertEquals("Sur Informa", vista.getSupportActionBar().getTitle());
        assertEquals("https://surinforma.example/", shadowOf((WebView) vista.findViewById(R.id.wv_diario)).getLastLoadedUrl());
        assertEquals("La Voz del Puerto;", sitios(vista));

        // With the preference off, a newly opened viewer hides the bar's scroll container with
        // GONE.
        SharedPreferencesUtils.setMostrarBarraDeSitios(false);
        assertEquals(View.GONE, abrir(5L).findViewById(R.id.hsv_barra_sitios).getVisibility());
    }

    @Test
    public void losBotonesDeCompartirEnvianElTextoDeCadaRedConElEnlaceDelDiario() {
        // Each button starts an Intent limited to one app's package. Its text is that network's
        // own phrase followed by the paper's link. getNextStartedActivity takes intents off a
        // queue, so each read must follow its own click.
        VistaDiarioActivity vista = abrir(1L);
        vista.findViewById(R.id.bt_compartir_wa).performClick();
        Intent whatsApp = shadowOf(vista).getNextStartedActivity();
        assertEquals(Constants.COMPARTIR_LINK_WHATS_APP, whatsApp.getPackage());
        assertEquals("Mira este diario: https://cronicanacional.example/", whatsApp.getStringExtra(Intent.EXTRA_TEXT));
        vista.findViewById(R.id.bt_compartir_fa).performClick();
        Intent facebook = shadowOf(vista).getNextStartedActivity();
        assertEquals(Constants.COMPARTIR_LINK_FACEBOOK, facebook.getPackage());
        assertEquals("Estoy leyendo este diario: https://cronicanacional.example/", facebook.getStringExtra(Intent.EXTRA_TEXT));
        vista.findViewById(R.id.bt_compartir_tw).performClick();
        // For Twitter only the package is checked.
        assertEquals(Constants.COMPARTIR_LINK_TWITTER, shadowOf(vista).getNextStartedActivity().getPackage());

        SharedPreferencesUtils.setMostrarCompartirRedes(false);
        assertEquals(View.GONE, abrir(1L).findViewById(R.id.ll_compartir).getVisibility());
    }
}
