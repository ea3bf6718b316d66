/*
 * Copies Diario data to and from DiarioDTO, always building a fresh object and copying the same
 * twelve fields both ways: identity, name, section and column, image and page URLs, display
 * options for mobile, desktop mode and font size, and the active flag. The DTO exposes its
 * booleans through isX getters, the domain object through getX. A field left out of one method is
 * dropped in that direction.
 */
package com.lorrovo.assemblers;

import com.lorrovo.domain.Diario;
import com.lorrovo.dtos.DiarioDTO;

public class DiarioAssembler extends GenericAssembler<Diario, DiarioDTO> {
    @Override
    public Diario fromBean(DiarioDTO entity) {
        Diario bean = new Diario();
        bean.setId(entity.getId());
        bean.setNombre(entity.getNombre());
        bean.setSeccion(entity.getSeccion());
        bean.setColumna(entity.getColumna());
        bean.setImagenUrl(entity.getImagenUrl());
        bean.setEsMobile(entity.isEsMobile());
        bean.setUrl(entity.getUrl());
        bean.setProporcionFuente(entity.getProporcionFuente());
        bean.setModoEscritorio(entity.isModoEscritorio());
        bean.setTamanioFuente(entity.getTamanioFuente());
        bean.setModoEscritorioUsuario(entity.isModoEscritorioUsuario());
        bean.setActivo(entity.isActivo());
        return bean;
    }

    @Override
    public DiarioDTO toBean(Diario entity) {
        DiarioDTO bean = new DiarioDTO();
        bean.setId(entity.getId());
        bean.setNombre(entity.getNombre());
        bean.setSeccion(entity.getSeccion());
        bean.setColumna(entity.getColumna());
        bean.setImagenUrl(entity.getImagenUrl());
        bean.setEsMobile(entity.getEsMobile());
        bean.setUrl(entity.getUrl());
        bean.setProporcionFuente(entity.getProporcionFuente());
        bean.setModoEscritorio(entity.getModoEscritorio());
        bean.setTamanioFuente(entity.getTamanioFuente());
        bean.setModoEscritorioUsuario(entity.getModoEscritorioUsuario());
        bean.setActivo(entity.getActivo());
        return bean;
    }
}
