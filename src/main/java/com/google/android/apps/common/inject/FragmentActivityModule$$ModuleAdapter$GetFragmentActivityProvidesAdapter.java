/*
 * Declares a SupportFragmentActivity binding that is both a ProvidesBinding and an
 * InstanceProvider, letting one object serve either role.
 */
package com.google.android.apps.common.inject;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;
import unnamed.SupportFragmentActivity;

public final class FragmentActivityModule$$ModuleAdapter$GetFragmentActivityProvidesAdapter extends ProvidesBinding<SupportFragmentActivity> implements InstanceProvider<SupportFragmentActivity> {
  @Override
  public final Object get() {
    throw null;
  }
}
