/*
 * Click listener that dismisses the MessageDialog it was built with, such as a badge dialog's
 * close button.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
  private final MessageDialog dialog;

  public DismissClickListener(MessageDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
