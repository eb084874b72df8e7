/*
 * Declares the SensorManager binding of SystemServiceModule, acting as both ProvidesBinding and
 * InstanceProvider for that type.
 */
package com.google.android.apps.common.inject;

import android.hardware.SensorManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideSensorManagerProvidesAdapter extends ProvidesBinding<SensorManager> implements InstanceProvider<SensorManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
