/*
 * Declares the DevicePolicyManager binding of SystemServiceModule as both a ProvidesBinding and an
 * InstanceProvider for that type.
 */
package com.google.android.apps.common.inject;

import android.app.admin.DevicePolicyManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideDevicePolicyManagerProvidesAdapter extends ProvidesBinding<DevicePolicyManager> implements InstanceProvider<DevicePolicyManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
