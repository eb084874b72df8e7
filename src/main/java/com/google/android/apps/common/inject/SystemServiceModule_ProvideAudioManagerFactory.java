/*
 * Implements InstanceFactory for AudioManager through its single get method.
 */
package com.google.android.apps.common.inject;

import android.media.AudioManager;

import unnamed.InstanceFactory;

public final class SystemServiceModule_ProvideAudioManagerFactory implements InstanceFactory<AudioManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
