package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for the support library's DialogFragment: a fragment shown in a dialog (d). The dialog
 * is made (m(), or onCreateDialog) when the fragment asks for its layout inflater, takes the
 * fragment's view as content, shows while the fragment is started and is dismissed with its view;
 * dismissing the dialog or the fragment calls onDismiss, which removes the fragment. s() sets the
 * dialog's theme (b); e tells that the fragment shows a dialog.
 */
public class ck extends Fragment implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {
  public Dialog d;
  public boolean e = true;
  public int b;

  private FragmentHost host;
  private boolean contentSet;
  private boolean dismissed;

  public void show(FragmentHost host, String tag) {
    this.host = host;
    dismissed = false;
    host.add(0, this, tag);
  }

  /** Dismisses the dialog: the fragment hears it (onDismiss) as when the dialog itself closes. */
  public void dismiss() {
    if (d != null && !dismissed) {
      onDismiss(d);
    } else {
      leave();
    }
  }

  private void leave() {
    if (dismissed) {
      return;
    }
    dismissed = true;
    if (host != null) {
      host.remove(this);
    }
  }

  /** dismiss(), as versions of the callers name it. */
  public void aX() {
    dismiss();
  }

  @Override
  public void onResume() {
    super.onResume();
    g();
  }

  /**
   * Called each time the dialog's fragment is resumed, after ab(), and each time it stops (it is
   * dismissed or its screen goes away), after the dialog is hidden: the card dialog refreshes its
   * cards then, and the intake survey keeps its draft.
   */
  public void g() {}

  public void s(int theme) {
    b = theme;
  }

  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return m(savedInstanceState);
  }

  public Dialog m(Bundle savedInstanceState) {
    return new Dialog(getContext(), b);
  }

  @Override
  public LayoutInflater k(Bundle savedInstanceState) {
    d = onCreateDialog(savedInstanceState);
    d.setOnDismissListener(new DialogDismissForwarder(this));
    d.setOnCancelListener(this);
    return d.getLayoutInflater();
  }

  @Override
  public void o() {
    View view = getView();
    if (!contentSet && view != null) {
      d.setContentView(view);
      contentSet = true;
    }
    d.show();
  }

  @Override
  public void onStop() {
    super.onStop();
    d.hide();
    g();
  }

  @Override
  public void r() {
    Dialog shown = d;
    contentSet = false;
    shown.setOnDismissListener(null);
    shown.dismiss();
  }

  @Override
  public void onCancel(DialogInterface dialog) {}

  @Override
  public void onDismiss(DialogInterface dialog) {
    leave();
  }
}
