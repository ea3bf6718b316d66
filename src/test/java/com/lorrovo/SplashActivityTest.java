package com.lorrovo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorrovo.ui.activities.SplashActivity;
import com.lorrovo.ui.activities.TutorialActivity;
import com.lorrovo.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void primerInicioCargaLosDatosEmpaquetadosYAbreElTutorial() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getName().startsWith(SplashActivity.class.getName())) t.join();
        }
        assertEquals(3, DiariosApplication.getEstanteService().getAll().size());
        assertEquals(6, DiariosApplication.getNombreEstanteService().getAll().size());
        assertEquals(8, DiariosApplication.getDiarioService().getAll().size());
        assertEquals(1, DiariosApplication.getConfiguracionService().getAll().size());
        assertEquals(2, DiariosApplication.getIdiomaService().getAll().size());
        assertEquals("es", SharedPreferencesUtils.getDefaultLanguageEstantertia());
        Intent siguiente = shadowOf(splash).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), siguiente.getComponent().getClassName());
    }
}
