package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for Material's MaterialAlertDialogBuilder: a {@link MessageDialogBuilder} reached under
 * its callers' names: k() sets the title, i() the message, l() the view, j() the positive button,
 * b() makes the dialog and h() makes and shows it.
 */
public class gwz extends MessageDialogBuilder {
  private final Context context;

  public gwz(Context context) {
    super(context);
    this.context = context;
  }

  public gwz k(CharSequence title) {
    setTitle(title);
    return this;
  }

  public gwz i(CharSequence message) {
    setMessage(message);
    return this;
  }

  public gwz l(View view) {
    setView(view);
    return this;
  }

  public gwz j(int textId, DialogInterface.OnClickListener listener) {
    setPositiveButton(textId, listener);
    return this;
  }

  public MessageDialog b() {
    return create();
  }

  public MessageDialog h() {
    return show();
  }

  private DialogInterface.OnCancelListener cancelListener;

  public gwz setTitleRes(int titleId) {
    setTitle(context.getText(titleId));
    return this;
  }

  public gwz setMessageRes(int messageId) {
    setMessage(context.getText(messageId));
    return this;
  }

  public gwz setOnCancel(DialogInterface.OnCancelListener listener) {
    cancelListener = listener;
    return this;
  }

  @Override
  public MessageDialog create() {
    MessageDialog dialog = super.create();
    dialog.setOnCancelListener(cancelListener);
    return dialog;
  }
}
