package com.lorrovo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.paolorotolo.appintro.AppIntro2;
import com.lorrovo.stubs.ServicioWebStandIn;
import com.lorrovo.ui.views.EstanteView;
import com.lorrovo.ui.views.EstanteriaView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: runs the app as a phone would, under Robolectric, against the web service's
 * stand-in. It does the host's part only: it launches the manifest's launcher activity, lets the
 * main looper and the app's own threads run, starts each activity that the app asks for, and, as
 * the user, presses Done on the tutorial. The phone allows location and is in Valparaíso. It
 * launches the app twice (a first launch, then a later one that refreshes from the service) and
 * each time prints what the main screen shows and saves a screenshot under target/.
 * Run: mvn -B -q test -Dtest=Inicio
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "es-rCL-w411dp-h891dp")
public class Inicio {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void iniciar() throws Exception {
        ServicioWebStandIn servicio = new ServicioWebStandIn().comoProxy();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        try {
            mostrar(lanzar(), "Primer inicio (datos empaquetados)", "pantalla-primer-inicio.png");
            mostrar(lanzar(), "Segundo inicio (datos refrescados del servicio)", "pantalla-segundo-inicio.png");
        } finally {
            servicio.detener();
        }
    }

    /** Launches the app from its launcher and follows it to the screen that stays up. */
    private Activity lanzar() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> actual = iniciar(intent);
        while (true) {
            correr(200);
            if (actual.get() instanceof AppIntro2) {
                actual.get().findViewById(com.github.paolorotolo.appintro.R.id.done).performClick();
                correr(50);
            }
            Intent siguiente = shadowOf(app).getNextStartedActivity();
            if (siguiente == null) {
                return actual.get();
            }
            actual.pause().stop();
            if (actual.get().isFinishing()) {
                actual.destroy();
            }
            actual = iniciar(siguiente);
        }
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> iniciar(Intent intent) throws Exception {
        Class<? extends Activity> clase = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(clase, intent).setup();
    }

    /** Runs the main looper for a while, reporting the phone's position and waiting for the app's threads. */
    private void correr(int pasos) throws InterruptedException {
        Location posicion = new Location(LocationManager.NETWORK_PROVIDER);
        posicion.setLatitude(-33.05);
        posicion.setLongitude(-71.60);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < pasos; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            shadowOf(locationManager).simulateLocation(posicion);
            for (Thread hilo : Thread.getAllStackTraces().keySet()) {
                if (hilo.getClass().getName().startsWith("com.lorrovo")) {
                    hilo.join(20);
                }
            }
            Thread.sleep(5);
        }
    }

    private void mostrar(Activity activity, String titulo, String archivo) throws Exception {
        System.out.println("== " + titulo + ": " + activity.getClass().getSimpleName());
        System.out.println("Título: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        TextView marquesina = (TextView) activity.findViewById(R.id.marquee_text);
        System.out.println("Marquesina: " + (marquesina.getVisibility() == View.VISIBLE ? marquesina.getText() : "(oculta)"));
        for (String estante : estantes(activity)) {
            System.out.println("Estante " + estante);
        }
        View raiz = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888);
        raiz.draw(new Canvas(bitmap));
        File png = new File("target", archivo);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Captura: " + png.getPath());
    }

    /** Each shelf on the screen: its name, its count and the names of its covers. */
    public static List<String> estantes(Activity activity) {
        List<String> estantes = new ArrayList<>();
        EstanteriaView estanteria = buscar((ViewGroup) activity.getWindow().getDecorView(), EstanteriaView.class);
        for (int i = 0; i < estanteria.getChildCount(); i++) {
            EstanteView estante = (EstanteView) estanteria.getChildAt(i);
            RecyclerView diarios = (RecyclerView) estante.findViewById(R.id.newspapers);
            StringBuilder nombres = new StringBuilder();
            for (int j = 0; j < diarios.getChildCount(); j++) {
                nombres.append(j == 0 ? "" : ", ").append(diarios.getChildAt(j).findViewById(R.id.newspaper).getContentDescription());
            }
            estantes.add(estante.getLabel() + " (" + ((TextView) estante.findViewById(R.id.quantity)).getText() + "): " + nombres);
        }
        return estantes;
    }

    public static <T extends View> T buscar(ViewGroup grupo, Class<T> clase) {
        for (int i = 0; i < grupo.getChildCount(); i++) {
            View hijo = grupo.getChildAt(i);
            if (clase.isInstance(hijo)) {
                return clase.cast(hijo);
            }
            T encontrado = hijo instanceof ViewGroup ? buscar((ViewGroup) hijo, clase) : null;
            if (encontrado != null) {
                return encontrado;
            }
        }
        return null;
    }
}
