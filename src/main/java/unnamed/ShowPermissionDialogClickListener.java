/*
 * Each click builds a new dialog from the card's title and message, using the fragment's context,
 * and shows it.
 */
package unnamed;

import android.view.View;

final class ShowPermissionDialogClickListener implements View.OnClickListener {
  private final PermissionCard presenter;

  @Override
  public void onClick(View v) {
    DialogFactory.create(
        presenter.fragment.requireContext(), presenter.dialogTitle, presenter.dialogMessage)
        .show();
  }

  public ShowPermissionDialogClickListener(PermissionCard presenter) {
    this.presenter = presenter;
  }
}
