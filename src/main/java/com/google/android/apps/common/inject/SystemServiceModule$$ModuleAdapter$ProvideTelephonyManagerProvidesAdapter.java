/*
 * Declares the TelephonyManager binding of SystemServiceModule, acting as both ProvidesBinding and
 * InstanceProvider for that type.
 */
package com.google.android.apps.common.inject;

import android.telephony.TelephonyManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideTelephonyManagerProvidesAdapter extends ProvidesBinding<TelephonyManager> implements InstanceProvider<TelephonyManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
