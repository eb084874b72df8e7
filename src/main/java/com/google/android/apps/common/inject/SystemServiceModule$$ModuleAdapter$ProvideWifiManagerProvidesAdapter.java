/*
 * Declares the WifiManager binding of SystemServiceModule, serving as both ProvidesBinding and
 * InstanceProvider for it.
 */
package com.google.android.apps.common.inject;

import android.net.wifi.WifiManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideWifiManagerProvidesAdapter extends ProvidesBinding<WifiManager> implements InstanceProvider<WifiManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
