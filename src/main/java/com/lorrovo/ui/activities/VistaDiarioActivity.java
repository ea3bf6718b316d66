package com.lorrovo.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lorrovo.DiariosApplication;
import com.lorrovo.R;
import com.lorrovo.domain.Diario;
import com.lorrovo.domain.Idioma;
import com.lorrovo.services.domainService.DiarioService;
import com.lorrovo.utils.Constants;
import com.lorrovo.utils.LanguageUtils;
import com.lorrovo.utils.ShareIntentUtils;
import com.lorrovo.utils.SharedPreferencesUtils;
import com.lorrovo.utils.StringUtils;

/**
 * Shows one paper's site, with the paper's name in a toolbar whose home icon returns to the
 * shelf. While their preferences are on, a bar offers the other papers of the same shelf and
 * buttons share the paper on WhatsApp, Facebook and Twitter.
 */
public class VistaDiarioActivity extends DiariosActivity {

  private DiarioService diarioService = DiariosApplication.getDiarioService();
  private Diario diario;
  private WebView webView;
  private ViewGroup barraSitios;

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_vista_diario);

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_vista_diario);
    setToolbarHome(toolbar);

    webView = (WebView) findViewById(R.id.wv_diario);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebViewClient());

    if (SharedPreferencesUtils.getMostrarBarraDeSitios()) {
      barraSitios = (ViewGroup) findViewById(R.id.ll_barra_sitios);
    } else {
      findViewById(R.id.hsv_barra_sitios).setVisibility(View.GONE);
    }

    if (SharedPreferencesUtils.getMostrarCompartirRedes()) {
      Idioma idioma = DiariosApplication.getIdiomaService().getByIdioma(LanguageUtils.getLanguage());
      setCompartir(R.id.bt_compartir_wa, Constants.COMPARTIR_LINK_WHATS_APP, idioma.getVistaSitioCompartirWa());
      setCompartir(R.id.bt_compartir_fa, Constants.COMPARTIR_LINK_FACEBOOK, idioma.getVistaSitioCompartirFa());
      setCompartir(R.id.bt_compartir_tw, Constants.COMPARTIR_LINK_TWITTER, idioma.getVistaSitioCompartirTw());
    } else {
      findViewById(R.id.ll_compartir).setVisibility(View.GONE);
    }

    mostrarDiario((Diario) getIntent().getSerializableExtra(Constants.INTENT_DIARIO));
  }

  // Carga el diario en la vista y la barra con los demás diarios activos de su estante
  private void mostrarDiario(Diario diario) {

    this.diario = diario;
    getSupportActionBar().setTitle(diario.getNombre());

    WebSettings settings = webView.getSettings();
    // An empty user agent string makes the WebView use its own (mobile) one.
    settings.setUserAgentString(diario.getModoEscritorio() ? Constants.MODO_ESCRITORIO : Constants.MODO_MOBILE);
    settings.setTextZoom(diario.getFactorEscalaFuente() != 0 ? (int) Math.round(diario.getFactorEscalaFuente() * 100) : 100);

    if (barraSitios != null) {
      barraSitios.removeAllViews();
      for (final Diario otro : diarioService.getDiariosBySeccionEstanteAndStatus(diario.getSeccion(), true)) {
        if (!otro.getId().equals(diario.getId())) {
          TextView sitio = (TextView) getLayoutInflater().inflate(R.layout.item_sitio, barraSitios, false);
          sitio.setText(otro.getNombre());
          sitio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              mostrarDiario(otro);
            }
          });
          barraSitios.addView(sitio);
        }
      }
    }

    webView.loadUrl(diario.getUrl());
  }

  // Comparte el diario actual con la aplicación de la red, o con cualquiera si no está instalada
  private void setCompartir(int boton, final String paquete, final String texto) {

    findViewById(boton).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = ShareIntentUtils.getIntentGenerico(
            StringUtils.getMensaje(texto, diario.getUrl(), String.valueOf(diario.getId())));
        intent.setPackage(paquete);
        try {
          startActivity(intent);
        } catch (ActivityNotFoundException e) {
          startActivity(intent.setPackage(null));
        }
      }
    });
  }

  @Override
  protected void redirect() {

    finish();
  }
}
