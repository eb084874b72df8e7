/*
 * Ties BaseModuleAdapter to ActivityModule by passing its class to the base constructor; nothing
 * else is added.
 */
package com.google.android.apps.common.inject;

import unnamed.BaseModuleAdapter;

public final class ActivityModule$$ModuleAdapter extends BaseModuleAdapter<ActivityModule> {

  public ActivityModule$$ModuleAdapter() {
    super(ActivityModule.class);
  }
}
