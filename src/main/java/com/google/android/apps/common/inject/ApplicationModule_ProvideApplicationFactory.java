package com.google.android.apps.common.inject;

import android.app.Application;

import unnamed.Provider2;

/**
 * Provider2 typed for Application, with no fields of its own.
 */
public final class ApplicationModule_ProvideApplicationFactory implements Provider2<Application> {
  @Override
  public final Object get() {
    throw null;
  }
}
