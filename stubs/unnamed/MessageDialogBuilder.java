/*
 * Collects a dialog's parts and, in create, applies each one that is not null to a platform
 * AlertDialog made with the given theme.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for the support library's AlertDialog.Builder: gathers the title, message, view and
 * buttons of a {@link MessageDialog} and makes it.
 */
public class MessageDialogBuilder {
  private final Context context;
  private final int theme;
  private CharSequence title;
  private CharSequence message;
  private View view;
  private CharSequence positiveText;
  private DialogInterface.OnClickListener positiveListener;
  private DialogInterface.OnDismissListener dismissListener;
  /** The dialog's parts as the builder holds them; a message set here replaces setMessage's. */
  public final Params params = new Params();

  /** The parts of the dialog that callers set directly. */
  public static final class Params {
    public CharSequence message;
  }

  public MessageDialogBuilder(Context context) {
    this(context, 0);
  }

  public MessageDialogBuilder(Context context, int theme) {
    this.context = context;
    this.theme = theme;
  }


  public MessageDialogBuilder setTitle(CharSequence title) {
    this.title = title;
    return this;
  }

  public MessageDialogBuilder setMessage(CharSequence message) {
    this.message = message;
    return this;
  }

  public MessageDialogBuilder setTitle(int titleId) {
    return setTitle(context.getText(titleId));
  }

  public MessageDialogBuilder setMessage(int messageId) {
    return setMessage(context.getText(messageId));
  }

  public MessageDialogBuilder setOnDismiss(DialogInterface.OnDismissListener listener) {
    this.dismissListener = listener;
    return this;
  }

  public MessageDialogBuilder setView(View view) {
    this.view = view;
    return this;
  }

  public MessageDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
    this.positiveText = context.getText(textId);
    this.positiveListener = listener;
    return this;
  }

  public MessageDialog create() {
    MessageDialog dialog = new MessageDialog(context, theme);
    // params.message is read only here, so a message put in params overrides setMessage's,
    // whichever of the two calls came last.
    if (params.message != null) {
      message = params.message;
    }
    if (dismissListener != null) {
      dialog.setOnDismissListener(dismissListener);
    }
    if (title != null) {
      dialog.setTitle(title);
    }
    if (message != null) {
      dialog.setMessage(message);
    }
    if (view != null) {
      dialog.setView(view);
    }
    if (positiveText != null) {
      dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
    }
    return dialog;
  }

  /** Makes the dialog and shows it. */
  public MessageDialog show() {
    MessageDialog dialog = create();
    dialog.show();
    return dialog;
  }
}
