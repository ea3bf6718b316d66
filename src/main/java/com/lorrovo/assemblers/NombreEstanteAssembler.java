/*
 * Maps NombreEstante to and from NombreEstanteDTO, copying the id, section, idioma and name into a
 * fresh object each way. The section and idioma values are copied as they are, with no check that
 * they refer to an existing record.
 */
package com.lorrovo.assemblers;

import com.lorrovo.domain.NombreEstante;
import com.lorrovo.dtos.NombreEstanteDTO;

public class NombreEstanteAssembler extends GenericAssembler<NombreEstante, NombreEstanteDTO> {
    @Override
    public NombreEstante fromBean(NombreEstanteDTO entity) {
        NombreEstante bean = new NombreEstante();
        bean.setId(entity.getId());
        bean.setSeccion(entity.getSeccion());
        bean.setIdioma(entity.getIdioma());
        bean.setNombre(entity.getNombre());
        return bean;
    }

    @Override
    public NombreEstanteDTO toBean(NombreEstante entity) {
        NombreEstanteDTO bean = new NombreEstanteDTO();
        bean.setId(entity.getId());
        bean.setSeccion(entity.getSeccion());
        bean.setIdioma(entity.getIdioma());
        bean.setNombre(entity.getNombre());
        return bean;
    }
}
