/*
 * Tests for the marquee TextView on the main menu, in the Spanish locale. Setup launches the app
 * and starts a ServicioWebStandIn with comoProxy, and @After stops it. The tests check how the
 * dollar and weather texts are combined with and without location, how MarquesinaDataHelper's
 * shared fields validText, timestamp and forceReload decide whether to fetch again, and that the
 * text is still stored when the shelf view is gone. EstadoApp.esperar waits on the conditions that
 * asynchronous results must meet.
 */
package com.lorrovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.lorrovo.dtos.MarquesinaDTO;
import com.lorrovo.events.MarquesinaEvent;
import com.lorrovo.stubs.ServicioWebStandIn;
import com.lorrovo.ui.activities.MenuPrincipalActivity;
import com.lorrovo.utils.MarquesinaDataHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.greenrobot.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** The marquee on the shelf screen, with the web service's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es")
public class MarquesinaTest {

    /**
     * The expected dollar line. When a weather text is present, it is appended after two spaces, a
     * middle dot and two spaces.
     */
    private static final String DOLAR = "Dólar: compra $938,50, venta $946,20 (informal $935,00 / $951,00)";

    /**
     * Kept so that detener can be called on the same instance after each test.
     */
    private ServicioWebStandIn servicio;

    @Before
    public void primerInicio() throws Exception {
        EstadoApp.reiniciar();
        EstadoApp.lanzar();
        servicio = new ServicioWebStandIn().comoProxy();
    }

    /**
     * Runs after every test, failing ones included, so the next test can start its own instance.
     */
    @After
    public void detener() {
        servicio.detener();
    }

    private static TextView marquesina(MenuPrincipalActivity menu) {
        return (TextView) menu.findViewById(R.id.marquee_text);
    }

    @Test
    public void conLaUbicacionPermitidaMuestraElDolarYElClimaDelLugar() throws Exception {
        // The permission is granted before the menu opens, so the menu does not ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        final LocationManager ubicacion = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        final Location santiago = new Location(LocationManager.NETWORK_PROVIDER);
        santiago.setLatitude(-33.44);
        santiago.setLongitude(-70.65);
        final MenuPrincipalActivity menu = EstadoApp.menuPrincipal();
        // The location is simulated inside the waited-on condition, so it is sent again each time
        // the condition is checked, until the marquee becomes visible.
        EstadoApp.esperar(() -> {
            shadowOf(ubicacion).simulateLocation(santiago);
            return marquesina(menu).getVisibility() == View.VISIBLE;
        });

        assertEquals(DOLAR + "  ·  Clima: 18.5 °C, despejado", marquesina(menu).getText().toString());
    }

    @Test
    public void conLaUbicacionDenegadaMuestraElDolarSinClima() throws Exception {
        final MenuPrincipalActivity menu = EstadoApp.menuPrincipal();
        // No permission was granted, so the test waits until the menu records a request. It then
        // answers that request, using the same request code, with PERMISSION_DENIED.
        EstadoApp.esperar(() -> shadowOf(menu).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest pedido = shadowOf(menu).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, pedido.requestedPermissions[0]);
        menu.onRequestPermissionsResult(pedido.requestCode, pedido.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        EstadoApp.esperar(() -> marquesina(menu).getVisibility() == View.VISIBLE);

        // After a denial the text is the dollar line alone, with no separator and no weather.
        assertEquals(DOLAR, marquesina(menu).getText().toString());
    }

    @Test
    public void elTextoSeReusaDiezMinutosYLuegoOSiSeFuerzaSeVuelveAPedir() {
        // The helper is a shared instance, and on a fresh start it reports that a reload is
        // needed.
        MarquesinaDataHelper datos = MarquesinaDataHelper.get();
        assertTrue(datos.needReload());
        datos.setConfig(new MarquesinaDTO());
        datos.validText = "Texto de hace nueve minutos";
        // 9 × 60 × 1000 = 540000 ms ago is still fresh enough, so a new menu shows the cached
        // text, and nothing is logged under MARQUESINA, which these tests take as the sign of a
        // fetch.
        datos.timestamp = System.currentTimeMillis() - 9 * 60 * 1000;
        ActivityController<MenuPrincipalActivity> menu = Robolectric.buildActivity(MenuPrincipalActivity.class).setup();
        assertEquals("Texto de hace nueve minutos", marquesina(menu.get()).getText().toString());
        assertEquals(View.VISIBLE, marquesina(menu.get()).getVisibility());
        assertTrue(ShadowLog.getLogsForTag("MARQUESINA").isEmpty());

        // Pausing and stopping, then restarting, starting and resuming, runs the resume path again
        // on the same activity.
        menu.pause().stop();
        // 11 minutes ago is past the reuse limit, so resuming logs one fetch. The limit therefore
        // lies between 9 and 11 minutes.
        datos.timestamp = System.currentTimeMillis() - 11 * 60 * 1000;
        menu.restart().start().resume();
        assertEquals(1, ShadowLog.getLogsForTag("MARQUESINA").size());

        menu.pause().stop();
        datos.timestamp = System.currentTimeMillis();
        // forceReload causes a fetch even with a timestamp of now, and the flag is false again
        // afterwards.
        datos.forceReload = true;
        menu.restart().start().resume();
        assertEquals(2, ShadowLog.getLogsForTag("MARQUESINA").size());
        assertFalse(datos.forceReload);
    }

    @Test
    public void sinDolarNiClimaElTextoSePideIgual() throws Exception {
        MarquesinaDTO soloTexto = new MarquesinaDTO();
        // Only the URL is set, with no dollar or weather settings, and the text must still be
        // fetched and shown.
        soloTexto.setUrl("https://diarios.example/dinamic/diarios-chl/marquesina/TextoMarquesina.php");
        MarquesinaDataHelper.get().setConfig(soloTexto);
        final MenuPrincipalActivity menu = EstadoApp.menuPrincipal();
        EstadoApp.esperar(() -> MarquesinaDataHelper.get().validText != null);

        assertEquals(View.VISIBLE, marquesina(menu).getVisibility());
    }

    @Test
    public void conLaVistaDelEstanteDestruidaElTextoSeGuardaSinFallar() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Location is permitted but disabled, so the stored text has no weather part.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLocationEnabled(false);
        MenuPrincipalActivity menu = EstadoApp.menuPrincipal();
        EstadoApp.esperar(() -> MarquesinaDataHelper.get().validText != null);
        Fragment estanteria = menu.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // commitNow detaches the fragment at once, so its view is already null when the event is
        // posted.
        menu.getSupportFragmentManager().beginTransaction().detach(estanteria).commitNow();
        assertNull(estanteria.getView());

        MarquesinaDataHelper.get().validText = null;
        // validText is cleared first so the wait below can only succeed on text produced by this
        // TYPE_CONFIG event.
        EventBus.getDefault().post(new MarquesinaEvent(MarquesinaEvent.TYPE_CONFIG, MarquesinaDataHelper.get().config));
        EstadoApp.esperar(() -> MarquesinaDataHelper.get().validText != null);

        assertEquals(DOLAR, MarquesinaDataHelper.get().validText);
        // No entries under the EventBus tag means that delivering the event with the shelf view
        // gone raised nothing that EventBus logged.
        assertTrue(ShadowLog.getLogsForTag("EventBus").isEmpty());
    }
}
