package com.google.android.apps.common.inject;

import android.content.Context;

import unnamed.Provider2;

/**
 * Provider2 typed for Context, with no fields of its own.
 */
public final class ApplicationModule_ProvideContextFactory implements Provider2<Context> {
  @Override
  public final Object get() {
    throw null;
  }
}
