/*
 * Implements InstanceFactory for Context through its one get method.
 */
package com.google.android.apps.common.inject;

import android.content.Context;

import unnamed.InstanceFactory;

public final class ActivityModule_GetContextFactory implements InstanceFactory<Context> {
  @Override
  public final Object get() {
    throw null;
  }
}
