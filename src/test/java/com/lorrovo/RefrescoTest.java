/*
 * Tests of a later launch, after a first launch and one user edit, that refresh stored data from
 * the ServicioWebStandIn started with comoProxy. Each test calls EstadoApp.lanzar a second time
 * and waits with EstadoApp.esperar until the refreshed data appears, then checks shelves, shelf
 * names, papers, configuration or language texts. The user's choices on id 5 are set before the
 * refresh, so the paper test can check they are kept.
 */
package com.lorrovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorrovo.domain.Configuracion;
import com.lorrovo.domain.Diario;
import com.lorrovo.domain.Idioma;
import com.lorrovo.services.domainService.DiarioService;
import com.lorrovo.services.domainService.IdiomaService;
import com.lorrovo.services.domainService.NombreEstanteService;
import com.lorrovo.services.restWebService.DiariosRestAdapter;
import com.lorrovo.stubs.ServicioWebStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A later launch refreshes each data set from the web service (its stand-in, reached through the
 * proxy settings) as SplashActivity runs the callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class RefrescoTest {

    private ServicioWebStandIn servicio;
    private DiarioService diarioService;

    @Before
    public void primerInicioYElegidoPorElUsuario() throws Exception {
        EstadoApp.reiniciar();
        EstadoApp.lanzar();
        diarioService = DiariosApplication.getDiarioService();
        // Column 3, font size 2 and inactive are the user's choices that the refresh must keep for
        // La Voz del Puerto.
        Diario voz = diarioService.getById(5L);
        voz.setColumna(3);
        voz.setTamanioFuente(2);
        voz.setActivo(false);
        diarioService.update(voz);
        // Started after the first launch, so only the second launch reaches it.
        servicio = new ServicioWebStandIn().comoProxy();
    }

    @After
    public void detener() {
        servicio.detener();
    }

    @Test
    public void losEstantesSeRenombranYUnEstanteNuevoLlegaConSusNombres() throws Exception {
        final NombreEstanteService nombres = DiariosApplication.getNombreEstanteService();
        EstadoApp.lanzar();
        // Waits until the new section 4 has two names, one for es and one for en.
        EstadoApp.esperar(() -> nombres.getBySeccion(4L).size() == 2);

        assertEquals(4, DiariosApplication.getEstanteService().getAll().size());
        assertEquals("Regiones", nombres.getByIdiomaAndSeccion("es", 2L).getNombre());
        assertEquals("Deportes", nombres.getByIdiomaAndSeccion("es", 4L).getNombre());
        assertEquals("Sports", nombres.getByIdiomaAndSeccion("en", 4L).getNombre());
        // Section 1's name stays as it was, while section 2 is renamed.
        assertEquals("Nacionales", nombres.getByIdiomaAndSeccion("es", 1L).getNombre());
        // The REST adapter's base URL is checked to use https.
        assertTrue(DiariosRestAdapter.getRestAdapter().baseUrl().isHttps());
    }

    @Test
    public void losDiariosSeBorranActualizanYAgreganSinPerderLoElegidoPorElUsuario() throws Exception {
        EstadoApp.lanzar();
        // The total stays at 8, while section 3 drops to one paper and id 9 arrives in section 4,
        // so papers are both removed and added. The wait also requires the renamed id 5.
        EstadoApp.esperar(() -> diarioService.getAll().size() == 8 && diarioService.getById(5L).getNombre().endsWith("Digital"));

        assertTrue(diarioService.getDiariosBySeccionEstante(3L).size() == 1);
        Diario voz = diarioService.getById(5L);
        assertEquals("La Voz del Puerto Digital", voz.getNombre());
        assertEquals("https://vozpuerto.example/digital/", voz.getUrl());
        // The name and URL come from the service, while column, font size and active flag keep the
        // values the user chose.
        assertEquals(3, voz.getColumna());
        assertEquals(2, voz.getTamanioFuente());
        assertFalse(voz.getActivo());
        Diario nuevo = diarioService.getById(9L);
        assertEquals(4L, nuevo.getSeccion());
        assertTrue(nuevo.getActivo());
    }

    @Test
    public void laConfiguracionCambiada() throws Exception {
        EstadoApp.lanzar();
        // Waits for dlEnabled to be true. Then interAdOutQuantity changes from the seeded 3 to 2,
        // and there is still only one row.
        EstadoApp.esperar(() -> DiariosApplication.getConfiguracionService().getAll().get(0).getDlEnabled());

        Configuracion configuracion = DiariosApplication.getConfiguracionService().getAll().get(0);
        assertTrue(configuracion.getDlEnabled());
        assertEquals(2, configuracion.getInterAdOutQuantity());
        assertEquals(1, DiariosApplication.getConfiguracionService().getAll().size());
    }

    @Test
    public void losTextosDeUnIdiomaCambiados() throws Exception {
        final IdiomaService idiomas = DiariosApplication.getIdiomaService();
        EstadoApp.lanzar();
        // Only the es texts change. The en subject keeps its value.
        EstadoApp.esperar(() -> idiomas.getByIdioma("es").getAcercaDeEmailAsunto().startsWith("Sugerencias"));

        Idioma es = idiomas.getByIdioma("es");
        assertEquals("Sugerencias para la estantería", es.getAcercaDeEmailAsunto());
        assertEquals("Mira este diario: %s", es.getVistaSitioCompartirWa());
        assertEquals("Feedback about the app", idiomas.getByIdioma("en").getAcercaDeEmailAsunto());
    }
}
