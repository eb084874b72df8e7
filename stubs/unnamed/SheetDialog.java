package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Stand-in for the material library's BottomSheetDialog: a dialog whose content sits in a sheet
 * along the bottom of the screen. The sheet is a frame with the id named design_bottom_sheet, so
 * callers can find it in the dialog.
 */
public class SheetDialog extends Dialog {
  public SheetDialog(Context context, int theme) {
    super(context, theme);
  }

  @Override
  public void setContentView(View view) {
    FrameLayout sheet = new FrameLayout(getContext());
    int sheetId =
        getContext().getResources().getIdentifier("design_bottom_sheet", "id", getContext().getPackageName());
    sheet.setId(sheetId != 0 ? sheetId : View.NO_ID);
    sheet.addView(view);
    super.setContentView(sheet);
    Window window = getWindow();
    if (window != null) {
      window.setGravity(Gravity.BOTTOM);
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }
}
