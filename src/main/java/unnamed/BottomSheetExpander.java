package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Expands the bottom sheet when the dialog is shown.
 */
final class BottomSheetExpander implements DialogInterface.OnShowListener {
  @Override
  public final void onShow(DialogInterface dialogInterface) {
    // Runs on every show, so a dialog that is shown again also opens expanded.
    BottomSheetBehavior.F(((Dialog) dialogInterface).findViewById(2131362060)).z(3);
  }
  public BottomSheetExpander() {
  }
}
