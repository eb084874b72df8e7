package com.google.android.apps.common.inject;

import android.app.Application;

import unnamed.DependencyProvider;

/**
 * DependencyProvider typed for Application, with no fields of its own.
 */
public final class ApplicationModule_ProvideApplicationFactory implements DependencyProvider<Application> {
  @Override
  public final Object get() {
    throw null;
  }
}
