/*
 * Builds share messages and reads text. getMensaje fills a format with either the plain url or a
 * deep link built from stored settings, readBuffered joins lines, and getMensajeGenerico returns
 * the share body for the current language.
 */
package com.lorrovo.utils;

import com.lorrovo.DiariosApplication;
import com.lorrovo.domain.Configuracion;
import com.lorrovo.services.domainService.ConfiguracionService;
import com.lorrovo.services.domainService.IdiomaService;

import java.io.BufferedReader;
import java.io.IOException;

public class StringUtils {
    private static ConfiguracionService configuracionService = DiariosApplication.getConfiguracionService();
    private static IdiomaService idiomaService = DiariosApplication.getIdiomaService();

    public static String getMensaje(String mensajeBase, String url, String codigo){
        String link = url;
        try {
            // Check for dynamic link
            Configuracion configuracion = configuracionService.getAll().get(0);
            if (configuracion.getDlEnabled()) {
                // Calculate dynamic link
                String deepLink = idiomaService.getByIdioma( LanguageUtils.getLanguage() ).getDeepLink();
                // The deep-link pattern takes codigo and then url as its two format arguments.
                link = String.format(deepLink, codigo, url);
            }
        } catch (Exception e) {}

        return String.format(mensajeBase, link);
    }


    public static String readBuffered(BufferedReader buffIn) throws IOException {
        StringBuilder everything = new StringBuilder();
        String line;
        while( (line = buffIn.readLine()) != null) {
            // readLine strips line terminators and none are added back, so the lines are joined
            // with no separator.
            everything.append(line);
        }
        return everything.toString();
    }

    public static String getMensajeGenerico() {

        return idiomaService.getByIdioma( LanguageUtils.getLanguage() ).getIconoCompartirCuerpo();

    }
}
