/*
 * Robolectric tests in the Spanish locale that open the main menu's shelf view and check it
 * against the newspapers stored through DiarioService. Every test begins from EstadoApp.reiniciar
 * then EstadoApp.lanzar. A test may change rows with guardar and then open a new main menu, so the
 * shelves are built from what is now stored. Inicio.estantes turns each shelf into a "Name
 * (count): paper, paper" string. portadas reaches one shelf's RecyclerView so that single covers
 * can be clicked, dragged or toggled.
 */
package com.lorrovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.lorrovo.domain.Diario;
import com.lorrovo.services.domainService.DiarioService;
import com.lorrovo.ui.activities.MenuPrincipalActivity;
import com.lorrovo.ui.activities.VistaDiarioActivity;
import com.lorrovo.ui.views.EstanteriaView;
import com.lorrovo.ui.views.helpers.ItemTouchHelperAdapter;
import com.lorrovo.ui.views.helpers.SimpleItemTouchHelperCallback;
import com.lorrovo.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The shelf screen, as the main menu shows it after a first launch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es")
public class EstanteriaTest {

    /**
     * Read in setup only after the launch. guardar and the assertions on stored columns and flags
     * use it.
     */
    private DiarioService diarioService;

    @Before
    public void primerInicio() throws Exception {
        // The order matters: reiniciar, then lanzar, then reading the service. The names, ids and
        // counts the tests expect rest on the data that is present after this launch.
        EstadoApp.reiniciar();
        EstadoApp.lanzar();
        diarioService = DiariosApplication.getDiarioService();
    }

    /**
     * Reads the row by id, changes its column and active flag, and writes it back with update.
     * Tests call this before EstadoApp.menuPrincipal because only a menu opened afterwards
     * reflects the change.
     */
    private void guardar(long id, int columna, boolean activo) {
        Diario diario = diarioService.getById(id);
        diario.setColumna(columna);
        diario.setActivo(activo);
        diarioService.update(diario);
    }

    /**
     * Searches the window's decor view for the EstanteriaView and takes its child at index
     * estante, counted from 0, then that child's RecyclerView with id newspapers. In these tests
     * index 0 is Nacionales and index 1 is Regionales.
     */
    private static RecyclerView portadas(MenuPrincipalActivity menu, int estante) {
        EstanteriaView estanteria = Inicio.buscar((ViewGroup) menu.getWindow().getDecorView(), EstanteriaView.class);
        return (RecyclerView) estanteria.getChildAt(estante).findViewById(R.id.newspapers);
    }

    @Test
    public void cadaEstanteConSuNombreSusDiariosActivosPorColumnaYSuCantidad() {
        // Id 2 (El Observador de Santiago) is switched off and id 3 (Diario Capital) is moved to
        // column 0. Nacionales therefore lists 2 papers, with Capital ahead of La Crónica
        // Nacional, and the inactive paper is left out of both the names and the count.
        guardar(2L, 2, false);
        guardar(3L, 0, true);
        MenuPrincipalActivity menu = EstadoApp.menuPrincipal();

        assertEquals("Diarios de Chile", menu.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList(
                "Nacionales (2): Diario Capital, La Crónica Nacional",
                "Regionales (3): El Faro del Norte, La Voz del Puerto, Sur Informa",
                "Economía (2): Pulso Económico, Mercado Hoy"), Inicio.estantes(menu));
    }

    @Test
    public void arrastrarUnaPortadaIntercambiaLasColumnasYQuedanGuardadas() {
        // Shelf 1 is Regionales. Position 0 holds El Faro del Norte (id 4) and position 1 holds La
        // Voz del Puerto (id 5).
        RecyclerView estante = portadas(EstadoApp.menuPrincipal(), 1);
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback((ItemTouchHelperAdapter) estante.getAdapter());
        RecyclerView.ViewHolder faro = estante.findViewHolderForAdapterPosition(0);
        // The flags allow only horizontal dragging (START or END) and no swipe, which is the 0 in
        // the second argument.
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.START | ItemTouchHelper.END, 0),
                callback.getMovementFlags(estante, faro));

        // A long press on the cover is what starts a drag, and the cover grows to 1.1 times its
        // width.
        faro.itemView.findViewById(R.id.newspaper).performLongClick();
        assertEquals(1.1f, faro.itemView.getScaleX(), 0.001f);

        // Moving position 0 onto position 1 must return true. The following checks show the swap
        // reaches storage: id 4 now holds column 2, id 5 holds column 1, and a newly opened menu
        // lists La Voz before El Faro.
        assertTrue(callback.onMove(estante, faro, estante.findViewHolderForAdapterPosition(1)));

        assertEquals(2, diarioService.getById(4L).getColumna());
        assertEquals(1, diarioService.getById(5L).getColumna());
        assertEquals("Regionales (3): La Voz del Puerto, El Faro del Norte, Sur Informa", Inicio.estantes(EstadoApp.menuPrincipal()).get(1));
    }

    @Test
    public void elModoEdicionMuestraTodosConSuSwitchYLoApagadoQuedaOculto() {
        // Id 2 is turned off before the menu opens. The normal view then hides it, while edit mode
        // still lists it, with its switch unchecked.
        guardar(2L, 2, false);
        MenuPrincipalActivity menu = EstadoApp.menuPrincipal();
        NavigationView navegacion = (NavigationView) menu.findViewById(R.id.nav_view);
        navegacion.getMenu().performIdentifierAction(R.id.nav_preferencias_editar_diarios, 0);
        // EstadoApp.correr runs after each drawer or toolbar action and before visibility is read.
        EstadoApp.correr();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.edit_newspapers_toolbar).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.toolbar).getVisibility());
        // In edit mode every paper of the shelf is shown in its default order, inactive ones
        // included, so the count is 3 here, not 2.
        assertEquals("Nacionales (3): La Crónica Nacional, El Observador de Santiago, Diario Capital", Inicio.estantes(menu).get(0));
        // The first cover is La Crónica Nacional (id 1). Its switch is visible and checked. The
        // second cover is El Observador (id 2), whose switch is unchecked.
        SwitchCompat cronica = (SwitchCompat) portadas(menu, 0).getChildAt(0).findViewById(R.id.toggle);
        assertEquals(View.VISIBLE, cronica.getVisibility());
        assertTrue(cronica.isChecked());
        assertFalse(((SwitchCompat) portadas(menu, 0).getChildAt(1).findViewById(R.id.toggle)).isChecked());

        // Clicking the switch stores activo = false for id 1 at once, before edit mode is closed.
        cronica.performClick();
        assertFalse(diarioService.getById(1L).getActivo());
        menu.findViewById(R.id.iv_cerrar_edit_newspapers_toolbar).performClick();
        EstadoApp.correr();
        assertEquals(View.GONE, menu.findViewById(R.id.edit_newspapers_toolbar).getVisibility());
        // With ids 1 and 2 now off, the normal view shows only Diario Capital, and the count drops
        // to 1.
        assertEquals("Nacionales (1): Diario Capital", Inicio.estantes(menu).get(0));

        navegacion.getMenu().performIdentifierAction(R.id.nav_preferencias_editar_diarios, 0);
        EstadoApp.correr();
        // The back press is taken by edit mode: the edit toolbar hides, the main toolbar returns,
        // and the activity does not finish.
        menu.onBackPressed();
        EstadoApp.correr();
        assertEquals(View.GONE, menu.findViewById(R.id.edit_newspapers_toolbar).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.toolbar).getVisibility());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void tocarUnaPortadaAbreElDiarioEnLaVista() {
        MenuPrincipalActivity menu = EstadoApp.menuPrincipal();
        // Child 1 of shelf 0 in the default order is El Observador de Santiago. The click starts
        // VistaDiarioActivity, which the test then builds from the recorded intent.
        portadas(menu, 0).getChildAt(1).findViewById(R.id.newspaper).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VistaDiarioActivity.class.getName(), intent.getComponent().getClassName());
        VistaDiarioActivity vista = Robolectric.buildActivity(VistaDiarioActivity.class, intent).setup().get();
        WebView web = (WebView) vista.findViewById(R.id.wv_diario);
        assertEquals("El Observador de Santiago", vista.getSupportActionBar().getTitle());
        assertEquals("https://observador.example/", shadowOf(web).getLastLoadedUrl());
        // This paper loads with the desktop user agent string from Constants.
        assertEquals(Constants.MODO_ESCRITORIO, web.getSettings().getUserAgentString());

        portadas(menu, 0).getChildAt(2).findViewById(R.id.newspaper).performClick();
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        web = (WebView) Robolectric.buildActivity(VistaDiarioActivity.class, intent).setup().get().findViewById(R.id.wv_diario);
        assertEquals("https://capital.example/", shadowOf(web).getLastLoadedUrl());
        // Diario Capital loads with a text zoom of 120 and without the desktop user agent, so
        // these settings differ from paper to paper.
        assertEquals(120, web.getSettings().getTextZoom());
        assertFalse(Constants.MODO_ESCRITORIO.equals(web.getSettings().getUserAgentString()));
    }

    @Test
    public void elBannerSeMuestraSiLaConfiguracionLoHabilitaYSinConfiguracionSeOcultaSuEspacio() {
        // With the configuration seeded by the launch, the banner's first child is a visible
        // AdView.
        LinearLayout banner = (LinearLayout) EstadoApp.menuPrincipal().findViewById(R.id.ll_content_banner_view);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());

        // The launch leaves one configuration row, which getAll().get(0) relies on. Once that row
        // is deleted, a new menu hides the whole banner container.
        DiariosApplication.getConfiguracionService().delete(DiariosApplication.getConfiguracionService().getAll().get(0));
        assertEquals(View.GONE, EstadoApp.menuPrincipal().findViewById(R.id.ll_content_banner_view).getVisibility());
    }
}
