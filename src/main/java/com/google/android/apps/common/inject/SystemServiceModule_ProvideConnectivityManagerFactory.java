/*
 * Implements InstanceFactory for ConnectivityManager through a single get method, its only member.
 */
package com.google.android.apps.common.inject;

import android.net.ConnectivityManager;

import unnamed.InstanceFactory;

public final class SystemServiceModule_ProvideConnectivityManagerFactory implements InstanceFactory<ConnectivityManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
