/*
 * Declares the PackageManager binding of SystemServiceModule, acting as both ProvidesBinding and
 * InstanceProvider for that type.
 */
package com.google.android.apps.common.inject;

import android.content.pm.PackageManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvidePackageManagerProvidesAdapter extends ProvidesBinding<PackageManager> implements InstanceProvider<PackageManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
