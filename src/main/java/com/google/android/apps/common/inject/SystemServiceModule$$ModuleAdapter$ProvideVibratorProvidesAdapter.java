/*
 * Declares the Vibrator binding of SystemServiceModule, serving as both ProvidesBinding and
 * InstanceProvider for that type.
 */
package com.google.android.apps.common.inject;

import android.os.Vibrator;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideVibratorProvidesAdapter extends ProvidesBinding<Vibrator> implements InstanceProvider<Vibrator> {
  @Override
  public final Object get() {
    throw null;
  }
}
