/*
 * Declares the WindowManager binding of SystemServiceModule, acting as both ProvidesBinding and
 * InstanceProvider for that type.
 */
package com.google.android.apps.common.inject;

import android.view.WindowManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideWindowManagerProvidesAdapter extends ProvidesBinding<WindowManager> implements InstanceProvider<WindowManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
