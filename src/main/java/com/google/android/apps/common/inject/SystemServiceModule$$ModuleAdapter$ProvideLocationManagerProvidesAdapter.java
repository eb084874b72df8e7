/*
 * Declares the LocationManager binding of SystemServiceModule, acting as both ProvidesBinding and
 * InstanceProvider for that type.
 */
package com.google.android.apps.common.inject;

import android.location.LocationManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideLocationManagerProvidesAdapter extends ProvidesBinding<LocationManager> implements InstanceProvider<LocationManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
