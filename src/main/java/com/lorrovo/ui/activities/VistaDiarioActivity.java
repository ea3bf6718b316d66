package com.lorrovo.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrovo.R;
import com.lorrovo.domain.Diario;
import com.lorrovo.utils.Constants;

/**
 * Shows one paper's site, with the paper's name in a toolbar whose home icon returns to the
 * shelf.
 */
public class VistaDiarioActivity extends DiariosActivity {

  private Diario diario;

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_vista_diario);

    diario = (Diario) getIntent().getSerializableExtra(Constants.INTENT_DIARIO);

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_vista_diario);
    setToolbarHome(toolbar);
    getSupportActionBar().setTitle(diario.getNombre());

    WebView webView = (WebView) findViewById(R.id.wv_diario);
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    // An empty user agent string makes the WebView use its own (mobile) one.
    settings.setUserAgentString(diario.getModoEscritorio() ? Constants.MODO_ESCRITORIO : Constants.MODO_MOBILE);
    if (diario.getFactorEscalaFuente() != 0) {
      settings.setTextZoom((int) Math.round(diario.getFactorEscalaFuente() * 100));
    }
    webView.setWebViewClient(new WebViewClient());
    webView.loadUrl(diario.getUrl());
  }

  @Override
  protected void redirect() {

    finish();
  }
}
