/*
 * Declares the AccountManager binding of SystemServiceModule, acting as both ProvidesBinding and
 * InstanceProvider for that type.
 */
package com.google.android.apps.common.inject;

import android.accounts.AccountManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideAccountManagerProvidesAdapter extends ProvidesBinding<AccountManager> implements InstanceProvider<AccountManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
