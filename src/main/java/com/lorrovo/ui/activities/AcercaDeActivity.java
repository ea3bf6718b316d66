/*
 * Builds the about screen. onCreate sets the layout and toolbar, writes the installed version name
 * into a text view and fills a vertical RecyclerView with five fixed sections made by their
 * builders. Up navigation and the back key both leave with the mirror of the entry slide, and
 * every resume reports the screen view.
 */
package com.lorrovo.ui.activities;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lorrovo.DiariosApplication;
import com.lorrovo.R;
import com.lorrovo.builders.SeccionCalificarBuilder;
import com.lorrovo.builders.SeccionEmailBuilder;
import com.lorrovo.builders.SeccionFacebookBuilder;
import com.lorrovo.builders.SeccionTerminosBuilder;
import com.lorrovo.builders.SeccionTwitterBuilder;
import com.lorrovo.domain.Seccion;
import com.lorrovo.ui.adapters.SeccionesAdapter;
import com.lorrovo.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class AcercaDeActivity extends DiariosActivity {

  private TextView tvVersion;
  private RecyclerView rvSecciones;
  private RecyclerView.Adapter adapter;
  private List<Seccion> secciones;

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // Runs right after super.onCreate so the screen slides in from the left; redirect and
    // onBackPressed play the reverse pair when leaving.
    overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);

    setContentView(R.layout.activity_acerca_de);

    // Toolbar
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_acerca_de);
    // setToolbar comes from DiariosActivity and turns on the home-as-up arrow, whose click is
    // routed back here through redirect.
    setToolbar(toolbar);

    setVersion();

    setListaSecciones();
  }

  @Override
  public void onResume() {

    super.onResume();
    DiariosApplication.trackScreenView(Constants.GA_ACERCA_DE);
  }

  /**
   * DiariosActivity calls this when the home arrow is tapped; it navigates up to the parent
   * activity in the same task rather than just finishing, then plays the exit slide.
   */
  @Override
  protected void redirect() {

    NavUtils.navigateUpFromSameTask(this);
    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
  }

  // Version
  private void setVersion(){
    this.tvVersion = (TextView) findViewById(R.id.tv_version);

    // Any failure in the package lookup hides the version row, so the label is never shown without
    // a number; on success the text is the label string, one space, then versionName.
    try {

      PackageManager manager = DiariosApplication.getAppContext().getPackageManager();
      PackageInfo info = manager.getPackageInfo(DiariosApplication.getAppContext().getPackageName(), 0);
      String version = info.versionName;

      tvVersion.setText(DiariosApplication.getAppContext().getResources().getString(R.string.acerca_de_version) + " " + version);

    } catch (Exception e){
      tvVersion.setVisibility(View.GONE);
    }
  }

  // Lista secciones
  private void setListaSecciones(){
    // The order of the adds is the order on screen, because the adapter receives this list as it
    // is.
    secciones = new ArrayList<>();

    // Email
    secciones.add(new SeccionEmailBuilder().build());

    // Facebook
    secciones.add(new SeccionFacebookBuilder().build());

    // Twitter
    secciones.add(new SeccionTwitterBuilder().build());

    // Calificar
    secciones.add(new SeccionCalificarBuilder().build());

    // Terminos y condiciones
    secciones.add(new SeccionTerminosBuilder().build());

    rvSecciones = (RecyclerView) findViewById(R.id.rv_secciones);
    // The RecyclerView's own size never depends on its contents, since the five rows are fixed, so
    // it can skip a re-layout when items change.
    rvSecciones.setHasFixedSize(true);

    // Settear el layout manager que determina el orden de la lista: RecyclerView
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    rvSecciones.setLayoutManager(linearLayoutManager);

    // Adaptar rv
    adapter = new SeccionesAdapter(secciones, this);
    rvSecciones.setAdapter(adapter);

    // Keeps the list from taking focus when the screen opens.
    rvSecciones.setFocusable(false);
  }

  @Override
  public void onBackPressed() {

    super.onBackPressed();
    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
  }

}
