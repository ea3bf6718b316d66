/*
 * Tests for the main menu's drawer preferences, tutorial launching, share action and exit
 * interstitial, run in the Spanish locale after reiniciar and a first launch. cajon and encendido
 * read the drawer menu and the state of each item's switch. Each test opens menus through
 * EstadoApp.menuPrincipal, and a later menu shows values saved by an earlier one.
 */
package com.lorrovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.design.widget.NavigationView;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SwitchCompat;
import android.view.Menu;
import android.view.WindowManager;

import com.google.android.gms.ads.InterstitialAd;
import com.lorrovo.ui.activities.MenuPrincipalActivity;
import com.lorrovo.ui.activities.TutorialActivity;
import com.lorrovo.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** The main menu's drawer, toolbar and back button, after a first launch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es")
public class MenuPrincipalActivityTest {

    @Before
    public void primerInicio() throws Exception {
        EstadoApp.reiniciar();
        EstadoApp.lanzar();
    }

    private static Menu cajon(MenuPrincipalActivity menu) {
        return ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu();
    }

    /**
     * The switch is the item's action view, read through MenuItemCompat.
     */
    private static boolean encendido(Menu cajon, int id) {
        return ((SwitchCompat) MenuItemCompat.getActionView(cajon.findItem(id))).isChecked();
    }

    @Test
    public void elDoneDelTutorialAbreElMenuUnaSolaVezYDesdeElCajonSoloCierra() {
        // The tutorial has five pages.
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        assertEquals(5, ((ViewPager) tutorial.findViewById(com.github.paolorotolo.appintro.R.id.view_pager)).getAdapter().getCount());
        // On the first run, Done starts the main menu, stores that the tutorial should no longer
        // show, and finishes the tutorial.
        tutorial.findViewById(com.github.paolorotolo.appintro.R.id.done).performClick();
        assertEquals(MenuPrincipalActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SharedPreferencesUtils.getMostrarTutorial());
        assertTrue(tutorial.isFinishing());

        MenuPrincipalActivity menu = EstadoApp.menuPrincipal();
        cajon(menu).performIdentifierAction(R.id.nav_preferencias_ver_tutorial, 0);
        Intent deNuevo = shadowOf(menu).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), deNuevo.getComponent().getClassName());
        tutorial = Robolectric.buildActivity(TutorialActivity.class, deNuevo).setup().get();
        // Clears the queue so that the null below reflects only the Done click.
        shadowOf(tutorial).clearNextStartedActivities();
        tutorial.findViewById(com.github.paolorotolo.appintro.R.id.done).performClick();
        // Once the tutorial flag is off, as when it is opened from the drawer, Done starts nothing
        // and only finishes.
        assertNull(shadowOf(tutorial).getNextStartedActivity());
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void cadaPreferenciaDelCajonGuardaSuValorSeAplicaYSeMuestraLaProximaVez() {
        MenuPrincipalActivity menu = EstadoApp.menuPrincipal();
        // The defaults are: sites bar on and keep-screen-on off.
        assertTrue(encendido(cajon(menu), R.id.nav_preferencias_barra_de_sitios));
        assertFalse(encendido(cajon(menu), R.id.nav_preferencias_pantalla_encendida));
        // Each drawer action flips one preference. From the values asserted below, sites bar,
        // share and rotate were on and keep-screen-on was off.
        cajon(menu).performIdentifierAction(R.id.nav_preferencias_barra_de_sitios, 0);
        cajon(menu).performIdentifierAction(R.id.nav_preferencias_compartir_redes, 0);
        cajon(menu).performIdentifierAction(R.id.nav_preferencias_pantalla_encendida, 0);
        cajon(menu).performIdentifierAction(R.id.nav_preferencias_rotar_pantalla, 0);

        assertFalse(SharedPreferencesUtils.getMostrarBarraDeSitios());
        assertFalse(SharedPreferencesUtils.getMostrarCompartirRedes());
        assertTrue(SharedPreferencesUtils.getMostrarPantallaEncendida());
        assertFalse(SharedPreferencesUtils.getMostrarRotarPantalla());
        // The change also takes effect at once: the window keeps the screen on, and the
        // orientation is locked to NOSENSOR.
        assertTrue((menu.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR, menu.getRequestedOrientation());

        // A new menu reads back the saved values into its switches.
        Menu otraVez = cajon(EstadoApp.menuPrincipal());
        assertFalse(encendido(otraVez, R.id.nav_preferencias_barra_de_sitios));
        assertFalse(encendido(otraVez, R.id.nav_preferencias_compartir_redes));
        assertTrue(encendido(otraVez, R.id.nav_preferencias_pantalla_encendida));
        assertFalse(encendido(otraVez, R.id.nav_preferencias_rotar_pantalla));
    }

    @Test
    public void compartirLaAppEnviaElTextoGenericoDelIdioma() {
        MenuPrincipalActivity menu = EstadoApp.menuPrincipal();
        shadowOf(menu).clickMenuItem(R.id.i_compartir);
        Intent compartir = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, compartir.getAction());
        assertEquals("Todos los diarios de Chile en una sola estantería: https://diarios.example/app",
                compartir.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Reads the private field interstitialAdOut by reflection, so renaming that field breaks these
     * tests.
     */
    private static InterstitialAd intersticial(MenuPrincipalActivity menu) throws Exception {
        Field campo = MenuPrincipalActivity.class.getDeclaredField("interstitialAdOut");
        campo.setAccessible(true);
        return (InterstitialAd) campo.get(menu);
    }

    @Test
    public void elIntersticialSaleEnLaVueltaAtrasConfiguradaYAlCerrarseTermina() throws Exception {
        // Two exits with the seeded setting of 3: each back press finishes the menu and raises the
        // stored counter, to 1 and then 2, while the ad stays loaded and is not shown.
        for (int vez = 1; vez < 3; vez++) {
            MenuPrincipalActivity menu = EstadoApp.menuPrincipal();
            menu.onBackPressed();
            assertTrue(menu.isFinishing());
            assertTrue(intersticial(menu).isLoaded());
            assertEquals(vez, SharedPreferencesUtils.getInterAdOutQuantity());
        }
        MenuPrincipalActivity menu = EstadoApp.menuPrincipal();
        InterstitialAd intersticial = intersticial(menu);
        assertTrue(intersticial.isLoaded());
        // On the third exit the loaded ad is used, so isLoaded turns false, the counter returns to
        // 0, and the menu still finishes.
        menu.onBackPressed();
        assertFalse(intersticial.isLoaded());
        assertTrue(menu.isFinishing());
        assertEquals(0, SharedPreferencesUtils.getInterAdOutQuantity());
    }
}
