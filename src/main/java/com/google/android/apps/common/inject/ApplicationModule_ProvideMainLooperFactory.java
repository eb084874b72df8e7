package com.google.android.apps.common.inject;

import android.os.Looper;

import unnamed.Provider2;

/**
 * Provider2 typed for Looper, with no fields of its own.
 */
public final class ApplicationModule_ProvideMainLooperFactory implements Provider2<Looper> {
  @Override
  public final Object get() {
    throw null;
  }
}
