/*
 * Declares the UserManager binding of SystemServiceModule, serving as both ProvidesBinding and
 * InstanceProvider for it.
 */
package com.google.android.apps.common.inject;

import android.os.UserManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideUserManagerProvidesAdapter extends ProvidesBinding<UserManager> implements InstanceProvider<UserManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
