/*
 * Keeps the stored Idioma rows in line with the language list from the web service by supplying
 * the hooks of RestWebServiceCallback. These hooks are the fetch call, the received list, the
 * stored rows, and the update, insert, match and delete actions. Rows are matched by their idioma
 * value. A matched row is rewritten only when one of its sharing, deep link or about texts
 * differs.
 */
package com.lorrovo.services.restWebService;

import com.lorrovo.DiariosApplication;
import com.lorrovo.assemblers.IdiomaAssembler;
import com.lorrovo.domain.Idioma;
import com.lorrovo.dtos.IdiomaDTO;
import com.lorrovo.dtos.IdiomaResponseDTO;
import com.lorrovo.services.domainService.IdiomaService;

import java.util.List;

import retrofit2.Call;

public class IdiomaCallBack extends RestWebServiceCallback<IdiomaResponseDTO, IdiomaDTO, Idioma> {

    private IdiomaService idiomaService = DiariosApplication.getIdiomaService();
    private IdiomaAssembler idiomaAssembler = DiariosApplication.getIdiomaAssembler();

    @Override
    protected Call<IdiomaResponseDTO> getResponseDTO() {
        return diariosRestWebService.getIdiomas();
    }

    @Override
    protected List<IdiomaDTO> getListDTO(IdiomaResponseDTO idiomaResponseDTO) {
        return idiomaResponseDTO.getIdiomasDTO();
    }

    @Override
    protected List<Idioma> getEntidades() {
        return idiomaService.getAll();
    }

    @Override
    protected void actualizarEntidad(IdiomaDTO idiomaDTO, Idioma idioma) {
        if (datosDistintos(idiomaDTO, idioma)) {
            // The stored id is copied so that the update rewrites the existing row.
            idiomaDTO.setId(idioma.getId());
            idiomaService.update(idiomaAssembler.fromBean(idiomaDTO));
        }
    }

    /**
     * True once any of the texts differs. For example, a changed deep link alone makes the seventh
     * term true and triggers the update. A null stored text throws, since equals is called on the
     * stored value.
     */
    private boolean datosDistintos(IdiomaDTO idiomaDTO, Idioma idioma) {
        return !idioma.getVistaSitioCompartirAsunto().equals(idiomaDTO.getVistaSitioCompartirAsunto()) ||
                !idioma.getVistaSitioCompartirCuerpo().equals(idiomaDTO.getVistaSitioCompartirCuerpo()) ||
                !idioma.getVistaSitioCompartirWa().equals(idiomaDTO.getVistaSitioCompartirWa()) ||
                !idioma.getVistaSitioCompartirFa().equals(idiomaDTO.getVistaSitioCompartirFa()) ||
                !idioma.getVistaSitioCompartirTw().equals(idiomaDTO.getVistaSitioCompartirTw()) ||
                !idioma.getVistaSitioCompartirGenerico().equals(idiomaDTO.getVistaSitioCompartirGenerico()) ||
                !idioma.getDeepLink().equals(idiomaDTO.getDeepLink()) ||
                !idioma.getIconoCompartirCuerpo().equals(idiomaDTO.getIconoCompartirCuerpo()) ||
                !idioma.getAcercaDeEmailCuenta().equals(idiomaDTO.getAcercaDeEmailCuenta()) ||
                !idioma.getAcercaDeEmailAsunto().equals(idiomaDTO.getAcercaDeEmailAsunto()) ||
                !idioma.getAcercaDeTwitterLink().equals(idiomaDTO.getAcercaDeTwitterLink()) ||
                !idioma.getAcercaDeCalificarLink().equals(idiomaDTO.getAcercaDeCalificarLink()) ||
                !idioma.getAcercaDeFacebookLink().equals(idiomaDTO.getAcercaDeFacebookLink());
    }

    @Override
    protected void agregarEntidadFromDTO(IdiomaDTO idiomaDTO) {
        idiomaService.insert(idiomaAssembler.fromBean(idiomaDTO));
    }

    @Override
    protected boolean areEquals(IdiomaDTO idiomaDTO, Idioma idioma) {
        // Two entries are the same language when their idioma strings are equal; a null idioma on
        // the DTO throws.
        return idiomaDTO.getIdioma().equals(idioma.getIdioma());
    }

    @Override
    protected void borrarEntidad(Idioma idioma) {
        idiomaService.delete(idioma);
    }
}
