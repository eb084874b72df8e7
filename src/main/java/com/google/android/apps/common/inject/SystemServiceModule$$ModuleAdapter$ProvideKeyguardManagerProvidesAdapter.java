/*
 * Declares the KeyguardManager binding of SystemServiceModule, acting as both ProvidesBinding and
 * InstanceProvider for that type.
 */
package com.google.android.apps.common.inject;

import android.app.KeyguardManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideKeyguardManagerProvidesAdapter extends ProvidesBinding<KeyguardManager> implements InstanceProvider<KeyguardManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
