/*
 * Declares the SearchManager binding of SystemServiceModule, serving as both ProvidesBinding and
 * InstanceProvider for it.
 */
package com.google.android.apps.common.inject;

import android.app.SearchManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideSearchManagerProvidesAdapter extends ProvidesBinding<SearchManager> implements InstanceProvider<SearchManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
