/*
 * Implements InstanceFactory for AccountManager through a single get method, its only member.
 */
package com.google.android.apps.common.inject;

import android.accounts.AccountManager;

import unnamed.InstanceFactory;

public final class SystemServiceModule_ProvideAccountManagerFactory implements InstanceFactory<AccountManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
