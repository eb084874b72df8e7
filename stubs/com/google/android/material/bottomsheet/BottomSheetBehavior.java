package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Material's BottomSheetBehavior: the state of one bottom sheet view. Expanding the
 * sheet shows it whole.
 */
public class BottomSheetBehavior {
  /** The sheet shows at its full height. */
  public static final int STATE_EXPANDED = 3;

  private static final Map<View, BottomSheetBehavior> behaviors = new WeakHashMap<>();

  private final View sheet;

  private BottomSheetBehavior(View sheet) {
    this.sheet = sheet;
  }

  /** Returns the behavior of the given sheet view, the same one on every call. */
  public static synchronized BottomSheetBehavior F(View sheet) {
    if (sheet == null) {
      throw new IllegalArgumentException("The view is not a bottom sheet");
    }
    return behaviors.computeIfAbsent(sheet, BottomSheetBehavior::new);
  }

  /** Moves the sheet to the given state. */
  public void z(int state) {
    if (state == STATE_EXPANDED) {
      sheet.setVisibility(View.VISIBLE);
      sheet.setTranslationY(0);
    }
  }
}
