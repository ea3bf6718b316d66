/*
 * Typed getters and setters over the app's default SharedPreferences, one pair per key from
 * Constants. Each getter supplies the default used when the key was never written. Each setter
 * writes one value and commits it before returning.
 */
package com.lorrovo.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lorrovo.DiariosApplication;

public class SharedPreferencesUtils {
    /**
     * Resolved once, when the class is first used, so DiariosApplication must already have its
     * context by then.
     */
    private static SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(DiariosApplication.getAppContext());

    public static boolean getMostrarBarraDeSitios() {
        // Defaults to true when unset.
        return preferences.getBoolean(Constants.PREFERENCE_MOSTRAR_BARRA_DE_SITIOS,true);
    }

    public static void setMostrarBarraDeSitios(boolean mostrarBarraDeSitios) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(Constants.PREFERENCE_MOSTRAR_BARRA_DE_SITIOS, mostrarBarraDeSitios);
        // commit blocks the calling thread until the value is written to storage.
        editor.commit();
    }

    public static boolean getMostrarCompartirRedes() {
        // Defaults to true, like the site bar and rotation options.
        return preferences.getBoolean(Constants.PREFERENCE_MOSTRAR_COMPARTIR_REDES, true);
    }

    public static void setMostrarCompartirRedes(boolean mostrarCompartirRedes) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(Constants.PREFERENCE_MOSTRAR_COMPARTIR_REDES, mostrarCompartirRedes);
        editor.commit();
    }

    public static boolean getMostrarPantallaEncendida() {
        // Unlike the other boolean options, this one defaults to false.
        return preferences.getBoolean(Constants.PREFERENCE_MOSTRAR_PANTALLA_ENCENDIDA, false);
    }

    public static void setMostrarPantallaEncendida(boolean mostrarPantallaEncendida) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(Constants.PREFERENCE_MOSTRAR_PANTALLA_ENCENDIDA, mostrarPantallaEncendida);
        editor.commit();
    }

    public static boolean getMostrarRotarPantalla() {
        return preferences.getBoolean(Constants.PREFERENCE_MOSTRAR_ROTAR_PANTALLA, true);
    }

    public static void setMostrarRotarPantalla(boolean mostrarRotarPantalla) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(Constants.PREFERENCE_MOSTRAR_ROTAR_PANTALLA, mostrarRotarPantalla);
        editor.commit();
    }

    public static boolean getMostrarTutorial() {
        // Stays true until a setter stores false, so the tutorial shows when nothing has been
        // stored yet.
        return preferences.getBoolean(Constants.PREFERENCE_MOSTRAR_TUTORIAL,true);
    }
    
    public static void setMostrarTutorial(boolean mostrarTutorial) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(Constants.PREFERENCE_MOSTRAR_TUTORIAL, mostrarTutorial);
        editor.commit();
    }

    /**
     * The four counters below each return 0 until first written. Each setter overwrites the stored
     * value, so any increment is a read followed by a separate write.
     */
    public static int getInterAdOutQuantity() {
        return preferences.getInt(Constants.PREFERENCE_INTER_AD_OUT_QUANTITY,0);
    }

    public static void setInterAdOutQuantity(int interAdOutQuantity) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(Constants.PREFERENCE_INTER_AD_OUT_QUANTITY, interAdOutQuantity);
        editor.commit();
    }

    public static int getInterAdDetailInQuantity() {
        return preferences.getInt(Constants.PREFERENCE_INTER_AD_DETAIL_IN_QUANTITY,0);
    }

    public static void setInterAdDetailInQuantity(int interAdDetailInQuantity) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(Constants.PREFERENCE_INTER_AD_DETAIL_IN_QUANTITY, interAdDetailInQuantity);
        editor.commit();
    }

    public static int getInterAdDetailButtonQuantity() {
        return preferences.getInt(Constants.PREFERENCE_INTER_AD_DETAIL_BUTTON_QUANTITY,0);
    }

    public static void setInterAdDetailButtonQuantity(int interAdDetailButtonQuantity) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(Constants.PREFERENCE_INTER_AD_DETAIL_BUTTON_QUANTITY, interAdDetailButtonQuantity);
        editor.commit();
    }

    public static int getInterAdDetailBackQuantity() {
        return preferences.getInt(Constants.PREFERENCE_INTER_AD_DETAIL_BACK_QUANTITY,0);
    }

    public static void setInterAdDetailBackQuantity(int interAdDetailBackQuantity) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(Constants.PREFERENCE_INTER_AD_DETAIL_BACK_QUANTITY, interAdDetailBackQuantity);
        editor.commit();
    }

    public static String getDefaultLanguageEstanteria() {
        // Falls back to IDIOMA_ES; LanguageUtils.getLanguage uses this value when the device
        // language is not among the stored languages.
        return preferences.getString(Constants.PREFERENCE_DEFAULT_LANGUAGE_ESTANTERIA, Constants.IDIOMA_ES);
    }

    /**
     * Storing null removes the key from SharedPreferences, after which the getter again returns
     * the IDIOMA_ES default.
     */
    public static void setDefaultLanguageEstanteria(String defaultLanguageEstanteria) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(Constants.PREFERENCE_DEFAULT_LANGUAGE_ESTANTERIA, defaultLanguageEstanteria);
        editor.commit();
    }
}
