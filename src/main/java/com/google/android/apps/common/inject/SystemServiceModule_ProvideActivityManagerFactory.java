/*
 * Implements InstanceFactory for ActivityManager through its single get method.
 */
package com.google.android.apps.common.inject;

import android.app.ActivityManager;

import unnamed.InstanceFactory;

public final class SystemServiceModule_ProvideActivityManagerFactory implements InstanceFactory<ActivityManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
