/*
 * Implements InstanceFactory for SupportFragmentActivity through its single get method, with no
 * other members.
 */
package com.google.android.apps.common.inject;

import unnamed.InstanceFactory;
import unnamed.SupportFragmentActivity;

public final class FragmentActivityModule_GetFragmentActivityFactory implements InstanceFactory<SupportFragmentActivity> {
  @Override
  public final Object get() {
    throw null;
  }
}
