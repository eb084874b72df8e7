package com.google.android.apps.common.inject;

import android.content.Context;

import unnamed.DependencyProvider;

/**
 * DependencyProvider typed for Context, with no fields of its own.
 */
public final class ApplicationModule_ProvideContextFactory implements DependencyProvider<Context> {
  @Override
  public final Object get() {
    throw null;
  }
}
