/*
 * Declares the PowerManager binding of SystemServiceModule, serving as both ProvidesBinding and
 * InstanceProvider for it.
 */
package com.google.android.apps.common.inject;

import android.os.PowerManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvidePowerManagerProvidesAdapter extends ProvidesBinding<PowerManager> implements InstanceProvider<PowerManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
