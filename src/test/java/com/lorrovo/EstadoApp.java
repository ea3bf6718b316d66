package com.lorrovo;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.lorrovo.dao.DaoSession;
import com.lorrovo.services.domainService.SessionManager;
import com.lorrovo.ui.activities.MenuPrincipalActivity;
import com.lorrovo.ui.activities.SplashActivity;
import com.lorrovo.utils.MarquesinaDataHelper;
import com.lorrovo.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helper. The app keeps its database session, preferences, marquee cache and event bus in
 * statics that outlive each test's Application: reiniciar puts them back as on a new install.
 */
public final class EstadoApp {

    public static void reiniciar() throws Exception {
        DaoSession session = SessionManager.getInstance().getSession();
        session.getDiarioDao().deleteAll();
        session.getEstanteDao().deleteAll();
        session.getNombreEstanteDao().deleteAll();
        session.getIdiomaDao().deleteAll();
        session.getConfiguracionDao().deleteAll();
        session.clear();
        ((SharedPreferences) estatico(SharedPreferencesUtils.class, "preferences")).edit().clear().commit();
        poner(EventBus.class, "defaultInstance", null);
        poner(MarquesinaDataHelper.class, "instance", null);
    }

    /** Launches SplashActivity as the launcher does and waits for its loading thread. */
    public static SplashActivity lanzar() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (Thread hilo : Thread.getAllStackTraces().keySet()) {
            if (hilo.getClass().getName().startsWith(SplashActivity.class.getName())) {
                hilo.join();
            }
        }
        return splash;
    }

    /** Opens the main menu and lets its delayed work (banner, interstitial) run. */
    public static MenuPrincipalActivity menuPrincipal() {
        MenuPrincipalActivity menu = Robolectric.buildActivity(MenuPrincipalActivity.class).setup().get();
        correr();
        return menu;
    }

    /** Lets the main looper run what is due in the next 300 ms (posted work, layout). */
    public static void correr() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Runs the main looper, where network answers arrive, until the condition holds (5 s at most). */
    public static void esperar(BooleanSupplier condicion) throws InterruptedException {
        for (int i = 0; i < 250 && !condicion.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private static Object estatico(Class<?> clase, String campo) throws Exception {
        Field field = clase.getDeclaredField(campo);
        field.setAccessible(true);
        return field.get(null);
    }

    private static void poner(Class<?> clase, String campo, Object valor) throws Exception {
        Field field = clase.getDeclaredField(campo);
        field.setAccessible(true);
        field.set(null, valor);
    }
}
