package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for the material library's BottomSheetDialogFragment: a fragment shown in a
 * {@link SheetDialog}. The dialog is built when the fragment asks for its layout inflater, takes
 * the fragment's view as content, shows while the fragment is started, and dismissing either
 * removes the fragment.
 */
public class SheetDialogFragment extends Fragment {
  private FragmentHost host;
  private Dialog dialog;
  private int theme;
  private boolean contentSet;
  private boolean dismissed;

  public void show(FragmentHost host, String tag) {
    this.host = host;
    dismissed = false;
    host.add(0, this);
  }

  public void dismiss() {
    if (dismissed) {
      return;
    }
    dismissed = true;
    if (host != null) {
      host.remove(this);
    }
  }

  public void setTheme(int theme) {
    this.theme = theme;
  }

  public void s(int theme) {
    setTheme(theme);
  }

  /** The tag the fragment was last shown under, or null. */
  public String E;

  public void aW(FragmentHost host, String tag) {
    E = tag;
    show(host, tag);
  }

  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new SheetDialog(getContext(), theme);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    dialog = onCreateDialog(savedInstanceState);
    dialog.setOnDismissListener(d -> dismiss());
    return dialog.getLayoutInflater();
  }

  @Override
  public void onStart() {
    super.onStart();
    View view = getView();
    if (!contentSet && view != null) {
      dialog.setContentView(view);
      contentSet = true;
    }
    dialog.show();
  }

  @Override
  public void onStop() {
    super.onStop();
    dialog.hide();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    Dialog shown = dialog;
    dialog = null;
    contentSet = false;
    shown.setOnDismissListener(null);
    shown.dismiss();
  }
}
