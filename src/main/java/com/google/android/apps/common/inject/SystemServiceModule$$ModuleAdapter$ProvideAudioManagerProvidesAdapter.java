/*
 * Declares the AudioManager binding of SystemServiceModule, serving as both ProvidesBinding and
 * InstanceProvider for it.
 */
package com.google.android.apps.common.inject;

import android.media.AudioManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideAudioManagerProvidesAdapter extends ProvidesBinding<AudioManager> implements InstanceProvider<AudioManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
