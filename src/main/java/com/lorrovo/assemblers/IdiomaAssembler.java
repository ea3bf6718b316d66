/*
 * Copies Idioma data to and from IdiomaDTO, building a new object each time and copying fifteen
 * text fields one to one. Besides the id and the idioma value, these are the six
 * vistaSitioCompartir sharing texts, the deep link, the share icon body and the five acercaDe
 * contact and link values. No value is checked or altered, so an empty or null field passes
 * through as it is. Both methods list the fields in the same order, which makes a field missing
 * from one side easy to spot.
 */
package com.lorrovo.assemblers;

import com.lorrovo.domain.Idioma;
import com.lorrovo.dtos.IdiomaDTO;

public class IdiomaAssembler extends GenericAssembler<Idioma, IdiomaDTO> {

    @Override
    public Idioma fromBean(IdiomaDTO entity) {
        Idioma bean = new Idioma();
        bean.setId(entity.getId());
        bean.setIdioma(entity.getIdioma());
        bean.setVistaSitioCompartirAsunto(entity.getVistaSitioCompartirAsunto());
        bean.setVistaSitioCompartirCuerpo(entity.getVistaSitioCompartirCuerpo());
        bean.setVistaSitioCompartirWa(entity.getVistaSitioCompartirWa());
        bean.setVistaSitioCompartirFa(entity.getVistaSitioCompartirFa());
        bean.setVistaSitioCompartirTw(entity.getVistaSitioCompartirTw());
        bean.setVistaSitioCompartirGenerico(entity.getVistaSitioCompartirGenerico());
        bean.setDeepLink(entity.getDeepLink());
        bean.setIconoCompartirCuerpo(entity.getIconoCompartirCuerpo());
        bean.setAcercaDeEmailCuenta(entity.getAcercaDeEmailCuenta());
        bean.setAcercaDeEmailAsunto(entity.getAcercaDeEmailAsunto());
        bean.setAcercaDeTwitterLink(entity.getAcercaDeTwitterLink());
        bean.setAcercaDeCalificarLink(entity.getAcercaDeCalificarLink());
        bean.setAcercaDeFacebookLink(entity.getAcercaDeFacebookLink());
        return bean;
    }

    @Override
    public IdiomaDTO toBean(Idioma entity) {
        IdiomaDTO bean = new IdiomaDTO();
        bean.setId(entity.getId());
        bean.setIdioma(entity.getIdioma());
        bean.setVistaSitioCompartirAsunto(entity.getVistaSitioCompartirAsunto());
        bean.setVistaSitioCompartirCuerpo(entity.getVistaSitioCompartirCuerpo());
        bean.setVistaSitioCompartirWa(entity.getVistaSitioCompartirWa());
        bean.setVistaSitioCompartirFa(entity.getVistaSitioCompartirFa());
        bean.setVistaSitioCompartirTw(entity.getVistaSitioCompartirTw());
        bean.setVistaSitioCompartirGenerico(entity.getVistaSitioCompartirGenerico());
        bean.setDeepLink(entity.getDeepLink());
        bean.setIconoCompartirCuerpo(entity.getIconoCompartirCuerpo());
        bean.setAcercaDeEmailCuenta(entity.getAcercaDeEmailCuenta());
        bean.setAcercaDeEmailAsunto(entity.getAcercaDeEmailAsunto());
        bean.setAcercaDeTwitterLink(entity.getAcercaDeTwitterLink());
        bean.setAcercaDeCalificarLink(entity.getAcercaDeCalificarLink());
        bean.setAcercaDeFacebookLink(entity.getAcercaDeFacebookLink());
        return bean;
    }
}
