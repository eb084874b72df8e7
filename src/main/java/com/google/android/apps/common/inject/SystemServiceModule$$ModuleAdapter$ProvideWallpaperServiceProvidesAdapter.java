/*
 * Declares the WallpaperService binding of SystemServiceModule as both a ProvidesBinding and an
 * InstanceProvider for that type.
 */
package com.google.android.apps.common.inject;

import android.service.wallpaper.WallpaperService;

import unnamed.InstanceProvider;
import unnamed.ProvidesBinding;

public final class SystemServiceModule$$ModuleAdapter$ProvideWallpaperServiceProvidesAdapter extends ProvidesBinding<WallpaperService> implements InstanceProvider<WallpaperService> {
  @Override
  public final Object get() {
    throw null;
  }
}
