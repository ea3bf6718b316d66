/*
 * Maps Estante to and from EstanteDTO, copying only the id and the section into a new object each
 * way.
 */
package com.lorrovo.assemblers;

import com.lorrovo.domain.Estante;
import com.lorrovo.dtos.EstanteDTO;

public class EstanteAssembler extends GenericAssembler<Estante, EstanteDTO> {
    @Override
    public Estante fromBean(EstanteDTO entity) {
        Estante bean = new Estante();
        bean.setId(entity.getId());
        bean.setSeccion(entity.getSeccion());
        return bean;
    }

    @Override
    public EstanteDTO toBean(Estante entity) {
        EstanteDTO bean = new EstanteDTO();
        bean.setId(entity.getId());
        bean.setSeccion(entity.getSeccion());
        return bean;
    }
}
