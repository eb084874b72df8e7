/*
 * Implements InstanceFactory for AlarmManager through its single get method.
 */
package com.google.android.apps.common.inject;

import android.app.AlarmManager;

import unnamed.InstanceFactory;

public final class SystemServiceModule_ProvideAlarmManagerFactory implements InstanceFactory<AlarmManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
