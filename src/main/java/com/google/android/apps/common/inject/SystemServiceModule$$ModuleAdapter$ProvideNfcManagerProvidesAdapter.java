/*
 * Declares the NfcManager binding of SystemServiceModule, serving as both ProvidesBinding and
 * InstanceProvider for it.
 */
package com.google.android.apps.common.inject;

import android.nfc.NfcManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideNfcManagerProvidesAdapter extends ProvidesBinding<NfcManager> implements InstanceProvider<NfcManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
