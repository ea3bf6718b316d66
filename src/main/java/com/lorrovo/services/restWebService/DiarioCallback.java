package com.lorrovo.services.restWebService;

import com.lorrovo.DiariosApplication;
import com.lorrovo.assemblers.DiarioAssembler;
import com.lorrovo.domain.Diario;
import com.lorrovo.dtos.DiarioDTO;
import com.lorrovo.dtos.DiarioResponseDTO;
import com.lorrovo.services.domainService.DiarioService;

import java.util.List;

import retrofit2.Call;

public class DiarioCallback extends RestWebServiceCallback<DiarioResponseDTO, DiarioDTO, Diario> {

    private DiarioService diarioService = DiariosApplication.getDiarioService();
    private DiarioAssembler diarioAssembler = DiariosApplication.getDiarioAssembler();

    @Override
    protected Call<DiarioResponseDTO> getResponseDTO() {
        return diariosRestWebService.getDiarios();
    }

    @Override
    protected List<DiarioDTO> getListDTO(DiarioResponseDTO diarioResponseDTO) {
        return diarioResponseDTO.getDiariosDTO();
    }

    @Override
    protected List<Diario> getEntidades() {
        return diarioService.getAll();
    }

    /**
     * Si el diario de la BD es diferente al que llega por el servicio, lo actualizamos sin pisar
     * la columna, el tamaño de fuente ni el estado oculto que eligió el usuario. La proporción de
     * fuente y el modo escritorio se conservan si no cambiaron o si el usuario los personalizó.
     * @param diarioDTO
     * @param diario
     */
    @Override
    protected void actualizarEntidad(DiarioDTO diarioDTO, Diario diario) {
        if (datosDistintos(diarioDTO, diario)) {
            // Mantenemos los datos del diario propios, personalizados u ocultos por el usuario.
            diarioDTO.setId(diario.getId());
            diarioDTO.setColumna(diario.getColumna());
            diarioDTO.setTamanioFuente(diario.getTamanioFuente());
            diarioDTO.setActivo(diario.getActivo());
            if(diario.getProporcionFuente() == diarioDTO.getProporcionFuente() || diario.getTamanioFuente() != 0) {
                diarioDTO.setProporcionFuente(diario.getProporcionFuente());
            }
            if(diario.getModoEscritorio() == diarioDTO.isModoEscritorio() || diario.getModoEscritorioUsuario()) {
                diarioDTO.setModoEscritorio(diario.getModoEscritorio());
            }
            diarioService.update(diarioAssembler.fromBean(diarioDTO));
        }
    }

    private boolean datosDistintos(DiarioDTO diarioDTO, Diario diario) {
        return !diario.getNombre().equals(diarioDTO.getNombre()) ||
                !diario.getImagenUrl().equals(diarioDTO.getImagenUrl()) ||
                !(diario.getSeccion() == diarioDTO.getSeccion()) ||
                !(diario.getEsMobile() == diarioDTO.isEsMobile()) ||
                !diario.getUrl().equals(diarioDTO.getUrl()) ||
                !((diario.getProporcionFuente() == diarioDTO.getProporcionFuente()) || (diario.getTamanioFuente() != 0)) ||
                !((diario.getModoEscritorio() == diarioDTO.isModoEscritorio()) || (diario.getModoEscritorioUsuario()));
    }

    @Override
    protected void agregarEntidadFromDTO(DiarioDTO diarioDTO) {
        diarioDTO.setActivo(true);
        diarioService.insert(diarioAssembler.fromBean(diarioDTO));
    }

    @Override
    protected boolean areEquals(DiarioDTO diarioDTO, Diario diario) {
        return diarioDTO.getId().equals(diario.getId());
    }

    @Override
    protected void borrarEntidad(Diario diario) {
        diarioService.delete(diario);
    }
}
