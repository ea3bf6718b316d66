/*
 * Copies settings between the Configuracion domain object and ConfiguracionDTO, one field at a
 * time. Each direction builds a new target object and leaves its input unchanged. The same 22
 * fields go across both ways: an id, three ad values with their enable flags, four interstitial
 * groups of value, quantity and flag, and three global flags. A field added to either class must
 * be added to both methods, or it is silently lost in one direction. A null argument fails with a
 * NullPointerException at the first getter.
 */
package com.lorrovo.assemblers;

import com.lorrovo.domain.Configuracion;
import com.lorrovo.dtos.ConfiguracionDTO;

public class ConfiguracionAssembler extends GenericAssembler<Configuracion, ConfiguracionDTO> {
    @Override
    public Configuracion fromBean(ConfiguracionDTO entity) {
        Configuracion bean = new Configuracion();
        bean.setId(entity.getId());
        bean.setAdDetailHome(entity.getAdDetailHome());
        bean.setAdDetailHomeEnabled(entity.isAdDetailHomeEnabled());
        bean.setAdDetail(entity.getAdDetail());
        bean.setAdDetailEnabled(entity.isAdDetailEnabled());
        bean.setAdSaved(entity.getAdSaved());
        bean.setAdSavedEnabled(entity.isAdSavedEnabled());
        // Each interstitial placement is copied as a triplet of value, quantity and enabled flag,
        // in the order Out, DetailIn, DetailButton, DetailBack.
        bean.setInterAdOut(entity.getInterAdOut());
        bean.setInterAdOutQuantity(entity.getInterAdOutQuantity());
        bean.setInterAdOutEnabled(entity.isInterAdOutEnabled());
        bean.setInterAdDetailIn(entity.getInterAdDetailIn());
        bean.setInterAdDetailInQuantity(entity.getInterAdDetailInQuantity());
        bean.setInterAdDetailInEnabled(entity.isInterAdDetailInEnabled());
        bean.setInterAdDetailButton(entity.getInterAdDetailButton());
        bean.setInterAdDetailButtonQuantity(entity.getInterAdDetailButtonQuantity());
        bean.setInterAdDetailButtonEnabled(entity.isInterAdDetailButtonEnabled());
        bean.setInterAdDetailBack(entity.getInterAdDetailBack());
        bean.setInterAdDetailBackQuantity(entity.getInterAdDetailBackQuantity());
        bean.setInterAdDetailBackEnabled(entity.isInterAdDetailBackEnabled());
        // These last three flags belong to no single ad placement.
        bean.setDlEnabled(entity.isDlEnabled());
        bean.setAdsEnabled(entity.isAdsEnabled());
        bean.setImagesDisabled(entity.isImagesDisabled());
        return bean;
    }

    @Override
    public ConfiguracionDTO toBean(Configuracion entity) {
        ConfiguracionDTO bean = new ConfiguracionDTO();
        bean.setId(entity.getId());
        bean.setAdDetailHome(entity.getAdDetailHome());
        bean.setAdDetailHomeEnabled(entity.getAdDetailHomeEnabled());
        bean.setAdDetail(entity.getAdDetail());
        bean.setAdDetailEnabled(entity.getAdDetailEnabled());
        bean.setAdSaved(entity.getAdSaved());
        bean.setAdSavedEnabled(entity.getAdSavedEnabled());
        bean.setInterAdOut(entity.getInterAdOut());
        bean.setInterAdOutQuantity(entity.getInterAdOutQuantity());
        bean.setInterAdOutEnabled(entity.getInterAdOutEnabled());
        bean.setInterAdDetailIn(entity.getInterAdDetailIn());
        bean.setInterAdDetailInQuantity(entity.getInterAdDetailInQuantity());
        bean.setInterAdDetailInEnabled(entity.getInterAdDetailInEnabled());
        bean.setInterAdDetailButton(entity.getInterAdDetailButton());
        bean.setInterAdDetailButtonQuantity(entity.getInterAdDetailButtonQuantity());
        bean.setInterAdDetailButtonEnabled(entity.getInterAdDetailButtonEnabled());
        bean.setInterAdDetailBack(entity.getInterAdDetailBack());
        bean.setInterAdDetailBackQuantity(entity.getInterAdDetailBackQuantity());
        bean.setInterAdDetailBackEnabled(entity.getInterAdDetailBackEnabled());
        bean.setDlEnabled(entity.getDlEnabled());
        bean.setAdsEnabled(entity.getAdsEnabled());
        bean.setImagesDisabled(entity.getImagesDisabled());
        return bean;
    }
}
