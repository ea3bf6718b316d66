/*
 * Checks what a first launch does on a new install: the data loaded into each service, the default
 * shelf language, and the next screen, which is the tutorial.
 */
package com.lorrovo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.lorrovo.ui.activities.SplashActivity;
import com.lorrovo.ui.activities.TutorialActivity;
import com.lorrovo.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void nuevaInstalacion() throws Exception {
        // Only reiniciar runs here, because the test performs the first launch itself.
        EstadoApp.reiniciar();
    }

    @Test
    public void primerInicioCargaLosDatosEmpaquetadosYAbreElTutorial() throws Exception {
        // Set to "en" before the launch, yet "es" is read afterwards, so the first launch
        // overwrites this preference.
        SharedPreferencesUtils.setDefaultLanguageEstanteria("en");
        SplashActivity splash = EstadoApp.lanzar();

        assertEquals(3, DiariosApplication.getEstanteService().getAll().size());
        assertEquals("Economía", DiariosApplication.getNombreEstanteService().getByIdiomaAndSeccion("es", 3L).getNombre());
        // 6 names are 3 shelves times 2 languages.
        assertEquals(6, DiariosApplication.getNombreEstanteService().getAll().size());
        assertEquals(8, DiariosApplication.getDiarioService().getAll().size());
        assertEquals("Mercado Hoy", DiariosApplication.getDiarioService().getById(8L).getNombre());
        assertEquals(3, DiariosApplication.getConfiguracionService().getAll().get(0).getInterAdOutQuantity());
        assertEquals(2, DiariosApplication.getIdiomaService().getAll().size());
        assertEquals("es", SharedPreferencesUtils.getDefaultLanguageEstanteria());
        assertEquals(TutorialActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
