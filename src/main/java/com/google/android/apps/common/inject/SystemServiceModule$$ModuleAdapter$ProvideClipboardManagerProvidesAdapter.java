/*
 * Declares the ClipboardManager binding of SystemServiceModule, acting as both ProvidesBinding and
 * InstanceProvider for that type.
 */
package com.google.android.apps.common.inject;

import android.content.ClipboardManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideClipboardManagerProvidesAdapter extends ProvidesBinding<ClipboardManager> implements InstanceProvider<ClipboardManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
