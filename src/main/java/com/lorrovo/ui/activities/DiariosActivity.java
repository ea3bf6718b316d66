/*
 * Base activity that applies two stored preferences to the window, keep-screen-on and
 * sensor-driven rotation, and hands the toolbar home button to each subclass's redirect.
 * Subclasses call setToolbar or setToolbarHome to show the arrow, and must call super in onCreate
 * and onResume so that the preferences are read again, including after they were changed on
 * another screen.
 */
package com.lorrovo.ui.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.lorrovo.R;
import com.lorrovo.utils.SharedPreferencesUtils;

public abstract class DiariosActivity extends AppCompatActivity {

  // Ver si mostrar pantalla encendida
  private void setPantallaEncendida() {
    // Both branches are needed: the flag stays on the window once added, so a preference switched
    // off has to clear it explicitly.
    if (SharedPreferencesUtils.getMostrarPantallaEncendida()) {
      getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    } else {
      getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  // Set rotar pantalla
  private void setRotarPantalla() {
    if (SharedPreferencesUtils.getMostrarRotarPantalla()) {
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    } else {
      // NOSENSOR ignores the sensor and holds the natural orientation; SENSOR lets the device turn
      // the screen.
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
    }
  }

  // Toolbar customizada
  protected void setToolbar(Toolbar toolbar) {

    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  // Toolbar con icono Home
  protected void setToolbarHome(Toolbar toolbar) {

    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // Same as setToolbar, but the up arrow is drawn as a home icon; clicks still reach redirect.
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_home_white_24dp);
  }

  // On Create
  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setRotarPantalla();
  }

  // On resume
  @Override
  public void onResume() {

    super.onResume();

    setPantallaEncendida();

    // Rotation is applied again on resume, so a change made while this activity was paused takes
    // effect on return.
    setRotarPantalla();
  }

  // Al hacer clic en NavUtils
  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {

    boolean resultado = false;

    switch (menuItem.getItemId()) {

      // The home arrow is handled here and reported as consumed; every other item goes to
      // AppCompatActivity.
      case android.R.id.home:
        redirect();
        resultado = true;
        break;

      default:
        resultado = super.onOptionsItemSelected(menuItem);
        break;
    }

    return resultado;
  }

  // Método que sirve para redirigir a otra actividad desde la barra
  protected abstract void redirect();
}
