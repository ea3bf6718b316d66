/*
 * Starts crash reporting, keeps the application context in a static field and builds a Google
 * Analytics tracker once when the process starts. It also serves as a static locator for five
 * domain services and five assemblers, each created on its first request and reused afterwards.
 * All state is static, so callers anywhere reach it without a reference to the Application.
 * getAppContext, trackScreenView and trackEvent rely on fields set in onCreate, so they only work
 * after the system has run onCreate.
 */
package com.lorrovo;

import android.app.Application;
import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lorrovo.assemblers.ConfiguracionAssembler;
import com.lorrovo.assemblers.DiarioAssembler;
import com.lorrovo.assemblers.EstanteAssembler;
import com.lorrovo.assemblers.IdiomaAssembler;
import com.lorrovo.assemblers.NombreEstanteAssembler;
import com.lorrovo.services.domainService.ConfiguracionService;
import com.lorrovo.services.domainService.DiarioService;
import com.lorrovo.services.domainService.EstanteService;
import com.lorrovo.services.domainService.IdiomaService;
import com.lorrovo.services.domainService.NombreEstanteService;

import io.fabric.sdk.android.Fabric;

public class DiariosApplication extends Application {

    /**
     * Set in onCreate and null before it; static so the static getters and other classes can reach
     * it.
     */
    private static Context context;

    /**
     * Each service field stays null until its getter first runs, then holds the single instance
     * that getter returns from then on.
     */
    private static EstanteService estanteService;
    private static NombreEstanteService nombreEstanteService;
    private static DiarioService diarioService;
    private static IdiomaService idiomaService;
    private static ConfiguracionService configuracionService;

    /**
     * The assembler fields follow the same lazy pattern as the services above.
     */
    private static EstanteAssembler estanteAssembler;
    private static NombreEstanteAssembler nombreEstanteAssembler;
    private static DiarioAssembler diarioAssembler;
    private static IdiomaAssembler idiomaAssembler;
    private static ConfiguracionAssembler configuracionAssembler;

    /**
     * Both are assigned only in onCreate; calling either tracking method before that throws a
     * NullPointerException.
     */
    private static GoogleAnalytics analytics;
    private static Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        // Crash reporting is registered before the rest of the setup below.
        Fabric.with(this, new Crashlytics());
        // The application context lives as long as the process, so keeping it in a static field
        // does not hold on to any activity.
        DiariosApplication.context = getApplicationContext();
        analytics = GoogleAnalytics.getInstance(this);
        // The tracker's settings come from the app_tracker XML resource, not from code.
        tracker = analytics.newTracker(R.xml.app_tracker);
    }

    public static Context getAppContext() {
        return DiariosApplication.context;
    }

    /**
     * Creates the service on the first call; every later call returns that same object.
     */
    public static EstanteService getEstanteService() {
        if (estanteService == null) {
            estanteService = new EstanteService();
        }
        return estanteService;
    }

    public static NombreEstanteService getNombreEstanteService() {
        if (nombreEstanteService == null) {
            nombreEstanteService = new NombreEstanteService();
        }
        return nombreEstanteService;
    }

    public static DiarioService getDiarioService() {
        if (diarioService == null) {
            diarioService = new DiarioService();
        }
        return diarioService;
    }

    public static IdiomaService getIdiomaService() {
        if (idiomaService == null) {
            idiomaService = new IdiomaService();
        }
        return idiomaService;
    }

    public static ConfiguracionService getConfiguracionService() {
        if (configuracionService == null) {
            configuracionService = new ConfiguracionService();
        }
        return configuracionService;
    }

    public static EstanteAssembler getEstanteAssembler() {
        if (estanteAssembler == null) {
            estanteAssembler = new EstanteAssembler();
        }
        return estanteAssembler;
    }

    public static NombreEstanteAssembler getNombreEstanteAssembler() {
        if (nombreEstanteAssembler == null) {
            nombreEstanteAssembler = new NombreEstanteAssembler();
        }
        return nombreEstanteAssembler;
    }

    public static DiarioAssembler getDiarioAssembler() {
        if (diarioAssembler == null) {
            diarioAssembler = new DiarioAssembler();
        }
        return diarioAssembler;
    }

    public static IdiomaAssembler getIdiomaAssembler() {
        if (idiomaAssembler == null) {
            idiomaAssembler = new IdiomaAssembler();
        }
        return idiomaAssembler;
    }

    public static ConfiguracionAssembler getConfiguracionAssembler() {
        if (configuracionAssembler == null) {
            configuracionAssembler = new ConfiguracionAssembler();
        }
        return configuracionAssembler;
    }

    /**
     * The screen name stays set on the tracker, so later hits, including events from trackEvent,
     * carry it too; dispatchLocalHits then pushes queued hits out at once instead of waiting for
     * the periodic dispatch.
     */
    public static void trackScreenView(String screenName) {
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        analytics.dispatchLocalHits();
    }

    /**
     * Unlike trackScreenView this does not force a dispatch, so the event waits in the local queue
     * until the library next sends.
     */
    public static void trackEvent(String category, String action, String label) {
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }
}
