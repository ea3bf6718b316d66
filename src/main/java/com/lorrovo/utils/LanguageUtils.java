/*
 * Picks the shelf language from the device locale when that language is among the stored
 * languages, and otherwise from the saved default. It can also switch the app's locale.
 */
package com.lorrovo.utils;

import android.content.res.Configuration;

import com.lorrovo.DiariosApplication;
import com.lorrovo.domain.Idioma;
import com.lorrovo.services.domainService.IdiomaService;

import java.util.Locale;

public class LanguageUtils {

    private static IdiomaService idiomaService = DiariosApplication.getIdiomaService();

    public static String getLanguage() {
        // Only the language part of the default locale is compared, so a regional variant such as
        // es-CL still matches es.
        for (Idioma i: idiomaService.getAll()) {
            if (Locale.getDefault().getLanguage().equals(i.getIdioma())) {
                return i.getIdioma();
            }
        }
        return SharedPreferencesUtils.getDefaultLanguageEstanteria();
    }

    public static void setDefaultLanguage(String defaultLanguage) {
        Locale locale = new Locale(defaultLanguage);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        DiariosApplication.getAppContext().getResources().updateConfiguration(config, null);

    }
}
