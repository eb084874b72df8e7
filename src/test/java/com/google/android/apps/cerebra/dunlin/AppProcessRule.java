package com.google.android.apps.cerebra.dunlin;

import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

import unnamed.Account2;
import unnamed.AppStartState;
import unnamed.BackendFactoryLoader;
import unnamed.BackendHolder;
import unnamed.NotificationHelper;
import unnamed.WorkManager;

/**
 * Robolectric keeps static state between tests, but the app sets some of it once per process.
 * After each test this puts it back, so the next test's application starts as in a new process.
 */
public final class AppProcessRule extends ExternalResource {
  @Override
  protected void after() {
    resetProcessState();
  }

  /** Puts back the state that one launch of the app sets in its process. */
  public void resetProcessState() {
    BackendFactoryLoader.configured.set(false);
    BackendHolder.factory.set(null);
    synchronized (Account2.lock) {
      Account2.instance = null;
    }
    synchronized (AppStartState.lock) {
      AppStartState.started = false;
    }
    NotificationHelper.testMode = false;
    // The work manager is the application's: the next one runs its workers with the next app.
    ReflectionHelpers.setStaticField(WorkManager.class, "instance", null);
  }
}
