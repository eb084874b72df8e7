package unnamed;

import android.view.View;

/**
 * Dismisses the dialog it was built with, whichever view was clicked.
 */
final class DismissClickListener implements View.OnClickListener {
  private final AppDialog dialog;

  public DismissClickListener(AppDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
