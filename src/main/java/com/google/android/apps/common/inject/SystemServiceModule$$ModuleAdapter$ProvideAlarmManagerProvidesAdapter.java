/*
 * Declares the AlarmManager binding of SystemServiceModule, serving as both ProvidesBinding and
 * InstanceProvider for it.
 */
package com.google.android.apps.common.inject;

import android.app.AlarmManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideAlarmManagerProvidesAdapter extends ProvidesBinding<AlarmManager> implements InstanceProvider<AlarmManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
