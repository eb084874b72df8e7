/*
 * Same shape as the Activity adapter but typed to Context: one object serves as both
 * ProvidesBinding and InstanceProvider.
 */
package com.google.android.apps.common.inject;

import android.content.Context;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class ActivityModule$$ModuleAdapter$GetContextProvidesAdapter extends ProvidesBinding<Context> implements InstanceProvider<Context> {
  @Override
  public final Object get() {
    throw null;
  }
}
