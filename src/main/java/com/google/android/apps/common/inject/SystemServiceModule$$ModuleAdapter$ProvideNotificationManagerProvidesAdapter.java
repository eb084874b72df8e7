/*
 * Declares the NotificationManager binding of SystemServiceModule as both a ProvidesBinding and an
 * InstanceProvider for that type.
 */
package com.google.android.apps.common.inject;

import android.app.NotificationManager;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideNotificationManagerProvidesAdapter extends ProvidesBinding<NotificationManager> implements InstanceProvider<NotificationManager> {
  @Override
  public final Object get() {
    throw null;
  }
}
