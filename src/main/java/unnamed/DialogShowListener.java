package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Opens the enrollment steps sheet at its full height once it shows. */
final class DialogShowListener implements DialogInterface.OnShowListener {
  @Override
  public void onShow(DialogInterface dialogInterface) {
    Dialog dialog = (Dialog) dialogInterface;
    BottomSheetBehavior.F(dialog.findViewById(R.id.design_bottom_sheet))
        .z(BottomSheetBehavior.STATE_EXPANDED);
  }
}
