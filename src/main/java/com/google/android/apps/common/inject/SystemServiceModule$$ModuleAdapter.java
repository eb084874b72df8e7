/*
 * Passes SystemServiceModule.class to the BaseModuleAdapter constructor, so this adapter is tied
 * to that module type.
 */
package com.google.android.apps.common.inject;

import unnamed.BaseModuleAdapter;

public final class SystemServiceModule$$ModuleAdapter extends BaseModuleAdapter<SystemServiceModule> {

  public SystemServiceModule$$ModuleAdapter() {
    super(SystemServiceModule.class);
  }
}
