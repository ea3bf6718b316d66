/*
 * Shows a five-slide intro using AppIntro2, with every slide sharing one background colour. The
 * Done button is the only exit handled here. If the tutorial flag is still set, Done opens the
 * main menu and clears the flag. Without the flag it only closes the intro. SplashActivity opens
 * this screen when that flag is true.
 */
package com.lorrovo.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import com.github.paolorotolo.appintro.AppIntro2;
import com.github.paolorotolo.appintro.AppIntroFragment;
import com.lorrovo.DiariosApplication;
import com.lorrovo.R;
import com.lorrovo.utils.Constants;
import com.lorrovo.utils.SharedPreferencesUtils;

public class TutorialActivity extends AppIntro2 {

    @Override
    public void onResume() {
        super.onResume();
        // Track the Tutorial screen view.
        DiariosApplication.trackScreenView(Constants.GA_TUTORIAL);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The colour is read once and passed to every slide.
        int bg = DiariosApplication.getAppContext().getResources().getColor(R.color.colorFondoTutorial);

        // Slide order is the order of these addSlide calls: title string, message string, image,
        // background colour.
        addSlide(AppIntroFragment.newInstance(getString(R.string.tutorial_menu_principal_titulo), getString(R.string.tutorial_menu_principal_mensaje), R.drawable.intro1, bg));
        addSlide(AppIntroFragment.newInstance(getString(R.string.tutorial_ordenar_diarios_titulo), getString(R.string.tutorial_ordenar_diarios_mensaje), R.drawable.intro2, bg));
        addSlide(AppIntroFragment.newInstance(getString(R.string.tutorial_refrescar_diario_titulo), getString(R.string.tutorial_refrescar_diario_mensaje), R.drawable.intro3, bg));
        addSlide(AppIntroFragment.newInstance(getString(R.string.tutorial_menu_de_opciones_titulo), getString(R.string.tutorial_menu_de_opciones_mensaje), R.drawable.intro4, bg));
        addSlide(AppIntroFragment.newInstance(getString(R.string.tutorial_girar_dispositivo_titulo), getString(R.string.tutorial_girar_dispositivo_mensaje), R.drawable.intro5, bg));

    }

    /**
     * Next and slide-change events need no handling; AppIntro2 pages the slides itself.
     */
    @Override
    public void onNextPressed() {
    }

    @Override
    public void onDonePressed() {
        loadMainActivity();

    }

    @Override
    public void onSlideChanged() {
    }


    private void loadMainActivity() {

        // With the flag set, the menu is opened and the flag cleared, so later launches go from
        // the splash straight to the menu. Otherwise the intro just closes, showing whatever
        // screen is underneath.
        if (SharedPreferencesUtils.getMostrarTutorial()) {
            Intent intent = new Intent(TutorialActivity.this, MenuPrincipalActivity.class);
            startActivity(intent);
            SharedPreferencesUtils.setMostrarTutorial(false);
        }
        finish();
    }
}
