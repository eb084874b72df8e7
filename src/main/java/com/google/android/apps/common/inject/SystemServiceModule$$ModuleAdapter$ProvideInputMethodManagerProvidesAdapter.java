/*
 * Declares the InputMethodManager binding of SystemServiceModule as both a ProvidesBinding and an
 * InstanceProvider for that type.
 */
package com.google.android.apps.common.inject;

import android.view.inputmethod.InputMethodManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideInputMethodManagerProvidesAdapter extends ProvidesBinding<InputMethodManager> implements InstanceProvider<InputMethodManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
