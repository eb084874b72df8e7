/*
 * Cancels the given MessageDialog whenever any view this listener is attached to is clicked.
 */
package unnamed;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

  private final MessageDialog dialog;

  public CancelClickListener(MessageDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.cancel();
  }
}
