package unnamed;

import android.content.Context;

/**
 * Stand-in for the support library's AlertDialog: the platform's AlertDialog (a title, a message
 * or a view of its own, and up to three buttons), made by a {@link MessageDialogBuilder}.
 */
public class MessageDialog extends android.app.AlertDialog {
  protected MessageDialog(Context context, int theme) {
    super(context, theme);
  }
}
