/*
 * Passes FragmentActivityModule.class to the BaseModuleAdapter constructor, binding this adapter
 * to that module type.
 */
package com.google.android.apps.common.inject;

import unnamed.BaseModuleAdapter;

public final class FragmentActivityModule$$ModuleAdapter extends BaseModuleAdapter<FragmentActivityModule> {

  public FragmentActivityModule$$ModuleAdapter() {
    super(FragmentActivityModule.class);
  }
}
