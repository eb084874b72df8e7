/*
 * Declares the ActivityManager binding of SystemServiceModule, typed as both a ProvidesBinding and
 * an InstanceProvider.
 */
package com.google.android.apps.common.inject;

import android.app.ActivityManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideActivityManagerProvidesAdapter extends ProvidesBinding<ActivityManager> implements InstanceProvider<ActivityManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
