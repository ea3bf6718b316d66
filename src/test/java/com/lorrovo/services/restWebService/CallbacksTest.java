/*
 * Robolectric tests of the refresh callbacks. Each test builds a DTO as the web service would send
 * it and passes it, with the stored entity, to actualizarEntidad. It then reads back through the
 * domain services what was saved. DiarioCallback must keep the user's font and desktop-mode
 * choices while still taking other changes. EstanteCallback must rewrite a shelf's names only when
 * one of them differs.
 */
package com.lorrovo.services.restWebService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorrovo.DiariosApplication;
import com.lorrovo.EstadoApp;
import com.lorrovo.domain.Diario;
import com.lorrovo.dtos.DiarioDTO;
import com.lorrovo.dtos.EstanteDTO;
import com.lorrovo.dtos.NombreEstanteDTO;
import com.lorrovo.services.domainService.DiarioService;
import com.lorrovo.services.domainService.NombreEstanteService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** What each refresh callback counts as changed, and what it then keeps of the user's. */
@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {

    @Before
    public void primerInicio() throws Exception {
        EstadoApp.reiniciar();
        EstadoApp.lanzar();
    }

    @Test
    public void unDiarioConFuenteOModoEscritorioDelUsuarioNoLosRecibeDelServicio() {
        DiarioService diarioService = DiariosApplication.getDiarioService();
        DiarioCallback callback = new DiarioCallback();
        Diario capital = diarioService.getById(3L);
        // The assembler makes the DTO from the stored paper, so only the field set next differs
        // from what is stored.
        DiarioDTO servicio = DiariosApplication.getDiarioAssembler().toBean(capital);
        servicio.setProporcionFuente(30);
        callback.actualizarEntidad(servicio, capital);
        // The user has made no choices yet, so the service's proportion of 30 is saved.
        assertEquals(30, diarioService.getById(3L).getProporcionFuente());

        // The paper is read again to get the saved state. The user then sets font size 2 and
        // desktop mode, both flagged as the user's own, and this is stored before the next DTO is
        // built.
        capital = diarioService.getById(3L);
        capital.setTamanioFuente(2);
        capital.setModoEscritorio(true);
        capital.setModoEscritorioUsuario(true);
        diarioService.update(capital);
        servicio = DiariosApplication.getDiarioAssembler().toBean(capital);
        servicio.setProporcionFuente(40);
        servicio.setModoEscritorio(false);
        callback.actualizarEntidad(servicio, capital);
        // The service's proportion of 40 and its desktop mode of false are not taken, so 30 and
        // true remain.
        assertEquals(30, diarioService.getById(3L).getProporcionFuente());
        assertTrue(diarioService.getById(3L).getModoEscritorio());

        // In the same kind of update, a name change is still applied, while size 2, proportion 30
        // and desktop mode all stay.
        servicio.setNombre("Diario Capital Hoy");
        callback.actualizarEntidad(servicio, capital);
        Diario guardado = diarioService.getById(3L);
        assertEquals("Diario Capital Hoy", guardado.getNombre());
        assertEquals(30, guardado.getProporcionFuente());
        assertTrue(guardado.getModoEscritorio());
        assertEquals(2, guardado.getTamanioFuente());
    }

    @Test
    public void losNombresDeUnEstanteSeReemplazanSoloSiCambiaAlguno() {
        NombreEstanteService nombreEstanteService = DiariosApplication.getNombreEstanteService();
        EstanteCallback callback = new EstanteCallback();
        EstanteDTO servicio = new EstanteDTO();
        servicio.setSeccion(1L);
        List<NombreEstanteDTO> nombres = new ArrayList<>();
        nombres.add(nombre("es", "Nacionales"));
        nombres.add(nombre("en", "National"));
        servicio.setNombresDTO(nombres);
        // The Spanish row's id is kept so the test can tell a row left in place from one replaced.
        Long id = nombreEstanteService.getByIdiomaAndSeccion("es", 1L).getId();

        // The first stored shelf is passed as the entity. Its names match the DTO, so the row
        // keeps its id.
        callback.actualizarEntidad(servicio, DiariosApplication.getEstanteService().getAll().get(0));
        assertEquals(id, nombreEstanteService.getByIdiomaAndSeccion("es", 1L).getId());

        // Only the English name changes. After the update, section 1 holds the new text and still
        // has exactly two names.
        nombres.set(1, nombre("en", "Nationwide"));
        callback.actualizarEntidad(servicio, DiariosApplication.getEstanteService().getAll().get(0));
        assertEquals("Nationwide", nombreEstanteService.getByIdiomaAndSeccion("en", 1L).getNombre());
        assertEquals(2, nombreEstanteService.getBySeccion(1L).size());
        // Two DTOs with the same section, language and text count as one in a HashSet, so
        // NombreEstanteDTO equality is by value.
        assertEquals(1, new HashSet<>(Arrays.asList(nombre("es", "Nacionales"), nombre("es", "Nacionales"))).size());
    }

    /**
     * Every name is built for section 1, the section set on the shelf DTO.
     */
    private static NombreEstanteDTO nombre(String idioma, String texto) {
        NombreEstanteDTO nombre = new NombreEstanteDTO();
        nombre.setSeccion(1L);
        nombre.setIdioma(idioma);
        nombre.setNombre(texto);
        return nombre;
    }
}
