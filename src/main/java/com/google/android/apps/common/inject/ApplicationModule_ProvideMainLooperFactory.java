package com.google.android.apps.common.inject;

import android.os.Looper;

import unnamed.DependencyProvider;

/**
 * DependencyProvider typed for Looper, with no fields of its own.
 */
public final class ApplicationModule_ProvideMainLooperFactory implements DependencyProvider<Looper> {
  @Override
  public final Object get() {
    throw null;
  }
}
