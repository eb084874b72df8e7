/*
 * Declares a binding for Activity that is both a ProvidesBinding and an InstanceProvider, so one
 * object fills both roles.
 */
package com.google.android.apps.common.inject;

import android.app.Activity;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class ActivityModule$$ModuleAdapter$GetActivityProvidesAdapter extends ProvidesBinding<Activity> implements InstanceProvider<Activity> {
  @Override
  public final Object get() {
    throw null;
  }
}
