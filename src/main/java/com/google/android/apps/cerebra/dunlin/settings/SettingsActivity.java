/*
 * Shows the settings fragment under a toolbar whose title names the current environment. An
 * EnvironmentLoader view model holds the environment future, and the first onCreate against that
 * view model starts its callback. The first onCreate to find no environment LiveData creates it,
 * seeded from the future if it is already done and empty otherwise. The title is then picked from
 * that value's enum ordinal, and the up arrow acts as back.
 */
package com.google.android.apps.cerebra.dunlin.settings;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.R;

import java.util.Optional;

import java.util.concurrent.ExecutionException;

import unnamed.EnvironmentCallback;
import unnamed.EnvironmentLoader;
import unnamed.EnvironmentType;
import unnamed.AppSettingsActivityBase;
import unnamed.SettingsFragment;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProvider;
import unnamed.Futures;
import unnamed.kn;
import unnamed.LiveData;
import unnamed.LiveResult;

public class SettingsActivity extends AppSettingsActivityBase {
  public ViewModelFactory viewModelFactory;
  private EnvironmentLoader viewModel;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.settings_activity);

    EnvironmentLoader environmentViewModel =
        new ViewModelProvider(this, viewModelFactory).a(EnvironmentLoader.class);
    viewModel = environmentViewModel;

    // Starts loading the environment only the first time.
    boolean alreadyStarted;
    // Reading and setting loadStarted under the view model's lock means only one caller sees
    // false. The callback is therefore registered once per view model, even when the activity is
    // recreated.
    synchronized (environmentViewModel) {
      alreadyStarted = environmentViewModel.loadStarted;
      environmentViewModel.loadStarted = true;
    }
    if (!alreadyStarted) {
      Futures.p(
          environmentViewModel.environmentFuture,
          new EnvironmentCallback(environmentViewModel),
          environmentViewModel.executor);
    }

    Toolbar toolbar = (Toolbar) findViewById(R.id.settings_toolbar);
    j(toolbar);
    kn actionBar = i();
    if (actionBar != null) {
      actionBar.b(true);
      actionBar.u();
    }

    EnvironmentLoader environmentLoader = this.viewModel;
    LiveData environmentData = environmentLoader.environment;
    if (environmentData == null) {
      environmentLoader.environment = new LiveResult();
      // get() only runs on a finished future, so it does not block here. An interrupt or a failed
      // future is shown as UNKNOWN_ENVIRONMENT_TYPE, and an unfinished future leaves the value
      // empty.
      if (environmentLoader.environmentFuture.isDone()) {
        try {
          environmentLoader.environment.g(
              Optional.of((EnvironmentType) environmentLoader.environmentFuture.get()));
        } catch (InterruptedException | ExecutionException e) {
          environmentLoader.environment.g(Optional.of(EnvironmentType.UNKNOWN_ENVIRONMENT_TYPE));
        }
      } else {
        environmentLoader.environment.g(Optional.empty());
      }
      environmentData = environmentLoader.environment;
    }
    Optional<EnvironmentType> storedType = (Optional<EnvironmentType>) environmentData.h();
    // A null from h() is treated like an empty Optional.
    Optional<EnvironmentType> environmentType = storedType == null ? Optional.empty() : storedType;
    TextView title = ((TextView) ((Toolbar) findViewById(R.id.settings_toolbar)).findViewById(R.id.title));
    // The cases follow enum declaration order: ordinals 0, 1, 6 and 7 get specific titles and any
    // other ordinal gets the generic one. An empty value is mapped to UNKNOWN_ENVIRONMENT_TYPE
    // before its ordinal is taken, and reordering EnvironmentType's constants changes which title
    // appears.
    switch (environmentType.orElse(EnvironmentType.UNKNOWN_ENVIRONMENT_TYPE).ordinal()) {
      case 0:
        title.setText(getString(R.string.navigation_settings_dev));
        break;
      case 1:
        title.setText(getString(R.string.navigation_settings_staging));
        break;
      case 6:
        title.setText(getString(R.string.navigation_settings_prod));
        break;
      case 7:
        title.setText(getString(R.string.navigation_settings_local));
        break;
      default:
        title.setText(getString(R.string.navigation_settings));
    }

    g().c().n(R.id.container, new SettingsFragment()).g();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // android.R.id.home is the toolbar's up arrow; it is handled as a back press and reported as
    // consumed.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
