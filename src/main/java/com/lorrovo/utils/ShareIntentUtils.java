/*
 * Static builders for three intents; none sets a package or component, so Android matches each to
 * any app that handles it, and a caller such as VistaDiarioActivity narrows the share intent with
 * setPackage.
 */
package com.lorrovo.utils;

import android.content.Intent;
import android.net.Uri;

/**
 * Intents for sharing text, opening a site and writing an email.
 */
public class ShareIntentUtils {

    public static Intent getIntentGenerico(String texto) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, texto);
        return intent;
    }

    public static Intent getIntentSitio(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static Intent getIntentEmailEspecifico(String cuenta, String asunto) {
        // ACTION_SENDTO with a mailto URI matches only apps that handle mail; Uri.fromParts
        // encodes the account as the scheme-specific part.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", cuenta, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, asunto);
        return intent;
    }
}
