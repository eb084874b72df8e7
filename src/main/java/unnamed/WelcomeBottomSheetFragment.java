/*
 * The base class injects sessionStore on attach, so it is set before either button can call
 * acknowledge. onCreate sets a theme, onCreateView wires both buttons to acknowledge, and
 * onCreateDialog adds a show listener that expands the sheet.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Bottom sheet that welcomes a trusted tester. Either button marks the welcome
 * as seen and dismisses the sheet.
 */
public final class WelcomeBottomSheetFragment extends InjectedFragmentBase {
  public TrustedTesterPrefs sessionStore;
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View dialogView = inflater.inflate(2131558653, container, false);
    dialogView.findViewById(2131362718).setOnClickListener(new ConfirmClickListener(this));
    dialogView.findViewById(2131362719).setOnClickListener(new DismissClickListener2(this));
    return dialogView;
  }
  public final void acknowledge() {
    // sessionStore is null until the first attach has injected it.
    sessionStore.markTrustedTesterWelcomed();
    dismiss();
  }
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onCreate runs before onCreateDialog, so the theme is in place when the dialog is built.
    setTheme(2132017544);
  }
  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // The superclass must return a SheetDialog here, or the cast on the next line fails.
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    BottomSheetExpander expander = new BottomSheetExpander();
    ((SheetDialog) dialog).setOnShowListener(expander);
    return dialog;
  }
  public WelcomeBottomSheetFragment() {
  }
}
