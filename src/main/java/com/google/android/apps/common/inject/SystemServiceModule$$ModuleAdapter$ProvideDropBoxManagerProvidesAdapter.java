/*
 * Declares the DropBoxManager binding of SystemServiceModule, acting as both ProvidesBinding and
 * InstanceProvider for that type.
 */
package com.google.android.apps.common.inject;

import android.os.DropBoxManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideDropBoxManagerProvidesAdapter extends ProvidesBinding<DropBoxManager> implements InstanceProvider<DropBoxManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
