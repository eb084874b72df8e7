/*
 * Implements InstanceFactory for AccessibilityManager through a single get method, its only
 * member.
 */
package com.google.android.apps.common.inject;

import android.view.accessibility.AccessibilityManager;

import unnamed.InstanceFactory;

public final class SystemServiceModule_ProvideAccessibilityManagerFactory implements InstanceFactory<AccessibilityManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
