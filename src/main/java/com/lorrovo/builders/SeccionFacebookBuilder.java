package com.lorrovo.builders;

import com.lorrovo.DiariosApplication;
import com.lorrovo.R;
import com.lorrovo.domain.Idioma;
import com.lorrovo.domain.Seccion;
import com.lorrovo.services.domainService.IdiomaService;
import com.lorrovo.utils.LanguageUtils;
import com.lorrovo.utils.ShareIntentUtils;

/**
 * Builder de seccion de acerca de para facebook.
 */
public class SeccionFacebookBuilder extends SeccionBuilder {

    private IdiomaService idiomaService; //servicio para acceso a idiomas

    //constructor
    public SeccionFacebookBuilder() {
        // The service is fetched once here, but the current language is read again on every
        // build() call.
        idiomaService = DiariosApplication.getIdiomaService();
    }

    /**
     * implementacion de metodo heredado...
     */
    @Override
    public Seccion build() {
        //titulo obtenido del recurso correspondiente
        seccion = new Seccion(DiariosApplication.getAppContext().getResources().getString(R.string.acerca_de_facebook));
        //obtengo idioma para obtener los datos
        Idioma idioma = idiomaService.getByIdioma(LanguageUtils.getLanguage());
        //la informacion se encuentra en dicha clase
        seccion.setIntent(ShareIntentUtils.getIntentSitio(idioma.getAcercaDeFacebookLink()));
        // The link comes from the Idioma row for the current language; getByIdioma must find one
        // or build() fails before returning.
        return seccion;
    }

}
