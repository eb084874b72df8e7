/*
 * Implements InstanceFactory for ClipboardManager through a single get method, its only member.
 */
package com.google.android.apps.common.inject;

import android.content.ClipboardManager;

import unnamed.InstanceFactory;

public final class SystemServiceModule_ProvideClipboardManagerFactory implements InstanceFactory<ClipboardManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
