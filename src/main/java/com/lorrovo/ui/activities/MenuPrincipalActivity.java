/*
 * Main screen with a navigation drawer. Drawer items swap the shelf fragment into the content
 * frame, open the tutorial or about screens, or post an EventBus event that switches the shelf
 * into edit mode. Four drawer switches toggle stored preferences, and two of them also change this
 * window at once. The volver flag, set by navigation and by edition events, decides whether back
 * leaves a mode or exits, and an exit can be replaced by an interstitial ad on one back press out
 * of a configured number. The EventBus subscription lives only between onResume and onPause.
 */
package com.lorrovo.ui.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.lorrovo.DiariosApplication;
import com.lorrovo.R;
import com.lorrovo.domain.Configuracion;
import com.lorrovo.events.NewspaperEditionEvent;
import com.lorrovo.services.domainService.ConfiguracionService;
import com.lorrovo.ui.fragments.EstanteriaFragment;
import com.lorrovo.utils.AdmobUtils;
import com.lorrovo.utils.Constants;
import com.lorrovo.utils.ShareIntentUtils;
import com.lorrovo.utils.SharedPreferencesUtils;
import com.lorrovo.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MenuPrincipalActivity extends AppCompatActivity
    implements NavigationView.OnNavigationItemSelectedListener {

  /**
   * True after any drawer item other than the shelf, and while an edition event says editing;
   * onBackPressed then goes back to the first menu item instead of leaving.
   */
  private boolean volver = false;
  private NavigationView navigationView;

  // Service
  private ConfiguracionService configuracionService =
      DiariosApplication.getConfiguracionService();

  // Intersticial
  private InterstitialAd interstitialAdOut;

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_menu_principal);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
    ActionBarDrawerToggle toggle =
        new ActionBarDrawerToggle(this, drawer, toolbar, R.string.panel_abrir, R.string.panel_cerrar);
    // The toggle listens to the drawer and syncState draws its icon to match the drawer's current
    // state.
    drawer.setDrawerListener(toggle);
    toggle.syncState();

    navigationView = (NavigationView) findViewById(R.id.nav_view);
    navigationView.setNavigationItemSelectedListener(this);

    // Si la actividad se creó por primera vez y no por una configuración (rotación, por ejemplo)
    if (savedInstanceState == null){

      // Seleccionar by default posición del menu
      onNavigationItemSelected(navigationView.getMenu().getItem(0));

    // Sino recargamos título
    } else{
      // On first creation the first menu item is selected in code. On recreation, such as after a
      // rotation, the fragment manager restores the fragment, so only the title saved in
      // onSaveInstanceState is put back.
      setTitle(savedInstanceState.getCharSequence(Constants.SAVED_INSTANCE_MENU_PRINCIPAL_TITULO));
    }

    // Set intersticiales
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        // Posted 150 ms later on the UI thread, so onCreate finishes first; until this runs
        // interstitialAdOut is null and a back press can't show the ad.
        setIntersticiales();
      }
    }, 150L);

    setPreferencias();
  }

  // Preferencias
  private void setPreferencias(){

    // On menu item click
    final MenuItem.OnMenuItemClickListener switchListener = new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick (MenuItem item){

        SwitchCompat switchButton = (SwitchCompat) item.getActionView();
        // Shared by the four rows: tapping the row flips the switch held as its action view, which
        // then fires that switch's own change listener. Returning true consumes the click.
        switchButton.setChecked(!switchButton.isChecked());

        return true;
      }
    };

    // Barra de sitios
    MenuItem menuItemBarraSitios =
        navigationView.getMenu().findItem(R.id.nav_preferencias_barra_de_sitios);
    menuItemBarraSitios.setOnMenuItemClickListener(switchListener);

    SwitchCompat switchButtonBarraSitios =
        (SwitchCompat) MenuItemCompat.getActionView(menuItemBarraSitios);

    // The stored value is set before the change listener is attached, so loading it does not flip
    // the preference again.
    switchButtonBarraSitios.setChecked(SharedPreferencesUtils.getMostrarBarraDeSitios());

    switchButtonBarraSitios.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        DiariosApplication.trackEvent(Constants.GA_PREFERENCIA,
            Constants.GA_PREFERENCIA_BARRA_DE_SITIOS, Constants.GA_PREFERENCIA_BARRA_DE_SITIOS);

        // The stored value is flipped, not copied from isChecked, so switch and preference stay
        // equal only while every change to the switch passes through this listener exactly once.
        if (SharedPreferencesUtils.getMostrarBarraDeSitios()) {
          SharedPreferencesUtils.setMostrarBarraDeSitios(false);
        } else {
          SharedPreferencesUtils.setMostrarBarraDeSitios(true);
        }
      }
    });

    // Compartir en redes
    MenuItem menuItemCompartirRedes =
        navigationView.getMenu().findItem(R.id.nav_preferencias_compartir_redes);
    menuItemCompartirRedes.setOnMenuItemClickListener(switchListener);

    SwitchCompat switchButtonCompartirRedes =
        (SwitchCompat) MenuItemCompat.getActionView(menuItemCompartirRedes);

    switchButtonCompartirRedes.setChecked(SharedPreferencesUtils.getMostrarCompartirRedes());

    switchButtonCompartirRedes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        DiariosApplication.trackEvent(Constants.GA_PREFERENCIA,
            Constants.GA_PREFERENCIA_COMPARTIR_REDES, Constants.GA_PREFERENCIA_COMPARTIR_REDES);

        // Same pattern as the row above; this preference is only stored, and nothing on this
        // screen reads it.
        if (SharedPreferencesUtils.getMostrarCompartirRedes()) {
          SharedPreferencesUtils.setMostrarCompartirRedes(false);
        } else {
          SharedPreferencesUtils.setMostrarCompartirRedes(true);
        }
      }
    });

    // Mostrar pantalla encendida
    MenuItem menuItemPantallaEncendida =
        navigationView.getMenu().findItem(R.id.nav_preferencias_pantalla_encendida);
    menuItemPantallaEncendida.setOnMenuItemClickListener(switchListener);

    SwitchCompat switchButtonPantallaEncendida =
        (SwitchCompat) MenuItemCompat.getActionView(menuItemPantallaEncendida);

    switchButtonPantallaEncendida.setChecked(
        SharedPreferencesUtils.getMostrarPantallaEncendida());

    switchButtonPantallaEncendida.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        DiariosApplication.trackEvent(Constants.GA_PREFERENCIA,
            Constants.GA_PREFERENCIA_PANTALLA_ENCENDIDA, Constants.GA_PREFERENCIA_PANTALLA_ENCENDIDA);

        if (SharedPreferencesUtils.getMostrarPantallaEncendida()) {

          SharedPreferencesUtils.setMostrarPantallaEncendida(false);
          // Besides storing the choice, applies it to this window at once; screens built on
          // DiariosActivity pick it up in their onResume.
          getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        } else {

          SharedPreferencesUtils.setMostrarPantallaEncendida(true);
          getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
      }
    });

    // Rotar pantalla
    MenuItem menuItemRotarPantalla =
        navigationView.getMenu().findItem(R.id.nav_preferencias_rotar_pantalla);
    menuItemRotarPantalla.setOnMenuItemClickListener(switchListener);

    SwitchCompat switchButtonRotarPantalla =
        (SwitchCompat) MenuItemCompat.getActionView(menuItemRotarPantalla);

    switchButtonRotarPantalla.setChecked(SharedPreferencesUtils.getMostrarRotarPantalla());

    switchButtonRotarPantalla.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        DiariosApplication.trackEvent(Constants.GA_PREFERENCIA,
            Constants.GA_PREFERENCIA_ROTAR_PANTALLA, Constants.GA_PREFERENCIA_ROTAR_PANTALLA);

        if (SharedPreferencesUtils.getMostrarRotarPantalla()) {

          SharedPreferencesUtils.setMostrarRotarPantalla(false);
          // The orientation changes at once here. This class extends AppCompatActivity directly,
          // so only this listener sets its orientation, while DiariosActivity subclasses read the
          // stored value in onCreate and onResume.
          setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        } else {

          SharedPreferencesUtils.setMostrarRotarPantalla(true);
          setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
      }
    });
  }

  @Override
  public void onResume() {

    super.onResume();

    // Eventbus
    EventBus.getDefault().register(this);

    // Pantalla encendida
    setPantallaEncendida();

    DiariosApplication.trackScreenView(Constants.GA_MENU_PRINCIPAL);
  }

  @Override
  protected void onPause() {

    super.onPause();

    // Pairs with the register call in onResume; EventBus throws if the same subscriber registers
    // twice, so both calls must stay in matching lifecycle methods.
    EventBus.getDefault().unregister(this);
  }

  // Si el bus de eventos me avisa que debo entrar en edicion
  @Subscribe
  public void onNewspaperEditionEvent(NewspaperEditionEvent evento) {

    // The same event drives both the toolbar swap and the back behaviour, so ending edit mode also
    // ends the special back handling.
    volver = evento.isEditing;

    showEditionToolbar(evento.isEditing);
  }

  // Toolbar edicion
  private void showEditionToolbar(boolean show) {

    findViewById(R.id.toolbar).setVisibility(show ? View.GONE : View.VISIBLE);

    findViewById(R.id.edit_newspapers_toolbar).setVisibility(show ? View.VISIBLE : View.GONE);

    if (show) {

      // The close icon ends edit mode by posting false, which reaches this subscriber too and
      // brings the normal toolbar back.
      findViewById(R.id.iv_cerrar_edit_newspapers_toolbar).setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              EventBus.getDefault().post(new NewspaperEditionEvent(false));
            }
          });
    }
  }

  // Ver si mostrar pantalla encendida
  private void setPantallaEncendida() {

    // Needed here because this class does not inherit DiariosActivity's copy of this logic.
    if (SharedPreferencesUtils.getMostrarPantallaEncendida()) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    } else {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  // Back press
  @Override
  public void onBackPressed() {

    DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

    // Back goes through three steps in order. An open drawer is closed. Otherwise, if volver is
    // set, edit mode ends and the first menu item is selected again, which clears volver only if
    // that item is the shelf. Otherwise the press counts toward the interstitial, and the activity
    // exits normally only when no ad was shown.
    if (drawer.isDrawerOpen(GravityCompat.START)) {

      drawer.closeDrawer(GravityCompat.START);

    } else if (volver) {

      EventBus.getDefault().post(new NewspaperEditionEvent(false));
      onNavigationItemSelected(navigationView.getMenu().getItem(0));

    } else {
      if (!showIntersticialOut()) {
        super.onBackPressed();
      }
    }
  }

  // On create options menu
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {

    getMenuInflater().inflate(R.menu.menu_principal, menu);

    MenuItem item = menu.findItem(R.id.i_compartir);
    // SRC_ATOP paints the color over the icon's own pixels and keeps its transparency.
    item.getIcon().setColorFilter(getResources().getColor(R.color.colorIcon), PorterDuff.Mode.SRC_ATOP);

    return true;
  }

  // On options item selected
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    boolean resultado;

    int id = item.getItemId();

    if (id == R.id.i_compartir) {

      // Shares the app's generic message through a share intent; this is the only item handled
      // here.
      Intent i = ShareIntentUtils.getIntentGenerico(StringUtils.getMensajeGenerico());
      startActivity(i);
      resultado = true;

    } else {
      resultado = super.onOptionsItemSelected(item);
    }

    return resultado;
  }

  // On navigation item selected
  @Override
  public boolean onNavigationItemSelected(MenuItem item) {

    Intent intent;
    Fragment fragment = null;
    boolean fragmentTransaction = false;
    CharSequence tituloItem = item.getTitle();
    // Every item except the shelf leaves volver true. The tutorial and about cases return early,
    // skipping the drawer close below. The edit case only posts the event and then closes the
    // drawer without replacing the fragment.
    volver = true;

    switch (item.getItemId()) {

      case R.id.nav_estanteria:

        fragment = new EstanteriaFragment();
        fragmentTransaction = true;
        tituloItem = getResources().getString(R.string.nombre_app);
        volver = false;
        break;

      case R.id.nav_preferencias_editar_diarios:
        EventBus.getDefault().post(new NewspaperEditionEvent(true));
        break;

      case R.id.nav_preferencias_ver_tutorial:
        intent = new Intent(this, TutorialActivity.class);
        startActivity(intent);
        return true;

      case R.id.nav_acerca_de:
        intent = new Intent(this, AcercaDeActivity.class);
        startActivity(intent);
        return true;
    }

    if (fragmentTransaction) {

      // Only the shelf case gets here. The commit is asynchronous, but the checked state and the
      // title are set straight away.
      getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();

      item.setChecked(true);
      getSupportActionBar().setTitle(tituloItem);
    }

    DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
    drawer.closeDrawer(GravityCompat.START);

    return true;
  }

  // On Save Instance State
  @Override
  protected void onSaveInstanceState(Bundle savedInstanceState) {

    super.onSaveInstanceState(savedInstanceState);

    // onCreate reads this back on recreation, where it skips the default selection that would
    // otherwise set the title.
    savedInstanceState.putCharSequence(Constants.SAVED_INSTANCE_MENU_PRINCIPAL_TITULO, getSupportActionBar().getTitle());
  }

  // On destroy
  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /* ******** Intersticiales ******* */
  private void setIntersticiales(){

    try {
      // Uses the first stored Configuracion. An empty list or any error leaves interstitialAdOut
      // null, and showIntersticialOut then shows nothing.
      Configuracion configuracion = configuracionService.getAll().get(0);
      interstitialAdOut = AdmobUtils.getInterstitialAd(this, configuracion.getInterAdOut());

    } catch (Exception e){
    }
  }

  // Interstitial
  private boolean showIntersticialOut(){

    boolean mostrado = false;

    // The counter goes up before any check. Example: with a configured quantity of 3, the third
    // exiting back press matches, and the counter goes back to 0 whether or not the ad is enabled
    // and loaded, so the next chance comes 3 presses later. The test is equality, so a counter
    // already above the configured number never matches. If the configuration can't be read, the
    // counter still grows.
    SharedPreferencesUtils.setInterAdOutQuantity(SharedPreferencesUtils.getInterAdOutQuantity() + 1);

    try {

      Configuracion configuracion = configuracionService.getAll().get(0);

      // Mostrar intersticial
      if (configuracion.getInterAdOutQuantity() == SharedPreferencesUtils.getInterAdOutQuantity()){
        if (configuracion.getInterAdOutEnabled()){
          if (interstitialAdOut != null && interstitialAdOut.isLoaded()){

            interstitialAdOut.setAdListener(new AdListener() {
              @Override
              public void onAdClosed() {
                super.onAdClosed();

                // onBackPressed skipped super because the ad was shown, so the activity finishes
                // only when the ad is closed.
                finish();
              }
            });

            interstitialAdOut.show();

            mostrado = true;

            // Settear de nuevo
            SharedPreferencesUtils.setInterAdOutQuantity(0);

          } else {
            SharedPreferencesUtils.setInterAdOutQuantity(0);
          }
        } else {
          SharedPreferencesUtils.setInterAdOutQuantity(0);
        }
      }
    } catch (Exception e){
    }

    // True means the ad has taken over the exit.
    return mostrado;
  }
}
