/*
 * Keeps the stored Estante rows, and their per-section NombreEstante names, in line with the shelf
 * list from the web service by supplying the hooks of RestWebServiceCallback. Shelves are matched
 * by section. When a matched shelf's names differ, the shelf is updated and its names are replaced
 * wholesale: the section's stored names are deleted and the received ones inserted. New shelves
 * are inserted together with their names.
 */
package com.lorrovo.services.restWebService;

import com.lorrovo.DiariosApplication;
import com.lorrovo.assemblers.EstanteAssembler;
import com.lorrovo.assemblers.NombreEstanteAssembler;
import com.lorrovo.domain.Estante;
import com.lorrovo.domain.NombreEstante;
import com.lorrovo.dtos.EstanteDTO;
import com.lorrovo.dtos.EstanteResponseDTO;
import com.lorrovo.dtos.NombreEstanteDTO;
import com.lorrovo.services.domainService.EstanteService;
import com.lorrovo.services.domainService.NombreEstanteService;
import com.lorrovo.utils.SharedPreferencesUtils;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

public class EstanteCallback extends RestWebServiceCallback<EstanteResponseDTO, EstanteDTO, Estante> {

    private EstanteService estanteService = DiariosApplication.getEstanteService();
    private EstanteAssembler estanteAssembler = DiariosApplication.getEstanteAssembler();
    private NombreEstanteService nombreEstanteService = DiariosApplication.getNombreEstanteService();
    private NombreEstanteAssembler nombreEstanteAssembler = DiariosApplication.getNombreEstanteAssembler();

    @Override
    protected Call<EstanteResponseDTO> getResponseDTO() {
        return diariosRestWebService.getEstantes();
    }

    @Override
    protected List<EstanteDTO> getListDTO(EstanteResponseDTO estanteResponseDTO) {
        // Reading the list also stores the response's default shelf language in shared
        // preferences, as a side effect of every fetch.
        SharedPreferencesUtils.setDefaultLanguageEstanteria(estanteResponseDTO.getDefaultLang());
        return estanteResponseDTO.getEstantesDTO();
    }

    @Override
    protected List<Estante> getEntidades() {
        return estanteService.getAll();
    }

    @Override
    protected void actualizarEntidad(EstanteDTO estanteDTO, Estante estante) {
        if (datosDistintos(estanteDTO, estante)) {
            // Keeping the stored id and section makes the update hit the same row and keeps the
            // names found by section linked to it.
            estanteDTO.setId(estante.getId());
            estanteDTO.setSeccion(estante.getSeccion());
            estanteService.update(estanteAssembler.fromBean(estanteDTO));
            // Borramos los nombres de los estantes existentes de esta sección
            List<NombreEstante> nombresEstantes = nombreEstanteService.getBySeccion(estante.getSeccion());
            for (NombreEstante nombreEstante : nombresEstantes) {
                nombreEstanteService.delete(nombreEstante);
            }

            // Agregamos los nuevos nombres a la sección
            nombreEstanteService.insertAll(nombreEstanteAssembler.fromBeans(estanteDTO.getNombresDTO()));
        }
    }

    /**
     * Only the names decide whether a shelf changed; no other Estante field is compared.
     */
    private boolean datosDistintos(EstanteDTO estanteDTO, Estante estante) {
        // Obtenemos los nombres de la BD que se modificarán
        List<NombreEstanteDTO> nombresEstantesDTOFromBase = nombreEstanteAssembler.toBeans(nombreEstanteService.getBySeccion(estante.getSeccion()));
        // Convertimos las listas a arrays para poder compararlos con Arrays.equals
        NombreEstanteDTO[] nombresEstantesArrayDTOFromBase = new NombreEstanteDTO[nombresEstantesDTOFromBase.size()];
        nombresEstantesDTOFromBase.toArray(nombresEstantesArrayDTOFromBase);
        NombreEstanteDTO[] nombresEstanteDTO = new NombreEstanteDTO[estanteDTO.getNombresDTO().size()];
        // Arrays.equals compares position by position using each element's equals. So the same
        // names in another order count as different, and so do lists of different length.
        estanteDTO.getNombresDTO().toArray(nombresEstanteDTO);

        // Le quitamos el ID a los de la BD ya que los del nuevo DTO no lo tienen.
        for (NombreEstanteDTO dto: nombresEstantesDTOFromBase) {
            // The array built above holds the same objects as this list, so clearing ids here also
            // clears them in the array compared below.
            dto.setId(null);
        }

        // Comparamos los nombres elemento a elemento.
        return !Arrays.equals(nombresEstanteDTO, nombresEstantesArrayDTOFromBase);
    }

    @Override
    protected void agregarEntidadFromDTO(EstanteDTO estanteDTO) {
        estanteService.insert(estanteAssembler.fromBean(estanteDTO));
        // A new shelf's names are inserted right after the shelf itself.
        nombreEstanteService.insertAll(nombreEstanteAssembler.fromBeans(estanteDTO.getNombresDTO()));
    }

    @Override
    protected boolean areEquals(EstanteDTO estanteDTO, Estante estante) {
        return estanteDTO.getSeccion() == estante.getSeccion();
    }

    @Override
    protected void borrarEntidad(Estante estante) {
        estanteService.delete(estante);
    }
}
