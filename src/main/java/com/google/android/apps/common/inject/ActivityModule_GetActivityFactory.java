/*
 * Implements InstanceFactory for Activity through its single get method.
 */
package com.google.android.apps.common.inject;

import android.app.Activity;

import unnamed.InstanceFactory;

public final class ActivityModule_GetActivityFactory implements InstanceFactory<Activity> {
  @Override
  public final Object get() {
    throw null;
  }
}
