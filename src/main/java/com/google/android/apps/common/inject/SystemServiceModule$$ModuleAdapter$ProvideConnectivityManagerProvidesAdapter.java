/*
 * Declares the ConnectivityManager binding of SystemServiceModule as both a ProvidesBinding and an
 * InstanceProvider for that type.
 */
package com.google.android.apps.common.inject;

import android.net.ConnectivityManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideConnectivityManagerProvidesAdapter extends ProvidesBinding<ConnectivityManager> implements InstanceProvider<ConnectivityManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
