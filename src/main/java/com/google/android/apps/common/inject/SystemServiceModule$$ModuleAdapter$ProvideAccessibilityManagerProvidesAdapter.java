/*
 * Declares the AccessibilityManager binding of SystemServiceModule as both a ProvidesBinding and
 * an InstanceProvider for that type.
 */
package com.google.android.apps.common.inject;

import android.view.accessibility.AccessibilityManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideAccessibilityManagerProvidesAdapter extends ProvidesBinding<AccessibilityManager> implements InstanceProvider<AccessibilityManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
