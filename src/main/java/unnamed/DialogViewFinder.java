/*
 * Finds views by id, searching the dialog held by the ck instance before falling back to the
 * wrapped dc fragment.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

final class DialogViewFinder extends dc {

  final ck dialogFragment;
  final dc fragment;

  @Override
  public final boolean aL() {
    return this.dialogFragment.e || this.fragment.aL();
  }

  @Override
  public final View aK(int id) {
    View dialogView = null;
    Dialog dialog = this.dialogFragment.d;
    if (dialog != null) {
      dialogView = dialog.findViewById(id);
    }

    View view = dialogView;
    // A view found in the dialog wins; otherwise the fragment is asked only when its aL() is true,
    // and null is returned when it is not.
    return view != null ? view : (this.fragment.aL() ? this.fragment.aK(id) : null);
  }

  public DialogViewFinder(ck dialogFragment, dc fragment) {
    super();
    this.dialogFragment = dialogFragment;
    this.fragment = fragment;
  }
}
