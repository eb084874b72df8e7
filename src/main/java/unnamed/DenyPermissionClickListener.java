/*
 * Clicking the view reports result code 2 straight to the permission card, without requesting any
 * permission.
 */
package unnamed;

import android.view.View;

final class DenyPermissionClickListener implements View.OnClickListener {
  private final PermissionCard presenter;

  @Override
  public void onClick(View v) {
    presenter.onPermissionResult(2);
  }

  public DenyPermissionClickListener(PermissionCard presenter) {
    this.presenter = presenter;
  }
}
