/*
 * Sets the terms layout and its toolbar, reports a screen view on every resume so each return to
 * the screen counts, and answers redirect by navigating up to the parent activity declared for it
 * in the same task.
 */
package com.lorrovo.ui.activities;

import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.Toolbar;

import com.lorrovo.DiariosApplication;
import com.lorrovo.R;
import com.lorrovo.utils.Constants;

/**
 * Terms and conditions, opened from the about screen; up returns there.
 */
public class TerminosActivity extends DiariosActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_terminos);

    setToolbar((Toolbar) findViewById(R.id.toolbar_terminos));
  }

  @Override
  public void onResume() {

    super.onResume();
    DiariosApplication.trackScreenView(Constants.GA_TERMINOS);
  }

  @Override
  protected void redirect() {

    NavUtils.navigateUpFromSameTask(this);
  }
}
