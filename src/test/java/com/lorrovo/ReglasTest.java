/*
 * Tests two rules in the Spanish locale: how StringUtils.getMensaje builds a share message
 * according to the stored configuration, and how Diario turns a font proportion into a scale
 * factor.
 */
package com.lorrovo;

import static org.junit.Assert.assertEquals;

import com.lorrovo.domain.Configuracion;
import com.lorrovo.domain.Diario;
import com.lorrovo.services.domainService.ConfiguracionService;
import com.lorrovo.utils.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules that the paper view and the share buttons rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es")
public class ReglasTest {

    @Test
    public void elMensajeLlevaElEnlaceDinamicoSoloSiLaConfiguracionLoHabilita() throws Exception {
        EstadoApp.reiniciar();
        EstadoApp.lanzar();
        String url = "https://capital.example/";
        assertEquals("Mira: https://capital.example/", StringUtils.getMensaje("Mira: %s", url, "3"));

        ConfiguracionService configuracionService = DiariosApplication.getConfiguracionService();
        Configuracion configuracion = configuracionService.getAll().get(0);
        configuracion.setDlEnabled(true);
        configuracionService.update(configuracion);
        assertEquals("Mira: https://diarios.example/abrir?codigo=3&url=https://capital.example/",
                StringUtils.getMensaje("Mira: %s", url, "3"));

        configuracionService.delete(configuracion);
        assertEquals("Mira: https://capital.example/", StringUtils.getMensaje("Mira: %s", url, "3"));
    }

    @Test
    public void elFactorDeEscalaDeLaFuenteEsElPorcentajeSobreCienYCeroSiNoHay() {
        Diario diario = new Diario();
        diario.setProporcionFuente(20);
        assertEquals(1.2, diario.getFactorEscalaFuente(), 1e-6);
        diario.setProporcionFuente(-10);
        assertEquals(0.9, diario.getFactorEscalaFuente(), 1e-6);
        diario.setProporcionFuente(0);
        assertEquals(0, diario.getFactorEscalaFuente(), 0);
    }
}
