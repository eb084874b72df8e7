package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.gvb;

/**
 * Stand-in for Material's ChipGroup with single selection: a row of chips of which one at most is
 * checked; a tap on a chip checks it, and the listener c is told the checked chip's id.
 */
public class ChipGroup extends LinearLayout {
  public gvb c;
  private int checkedId = View.NO_ID;

  public ChipGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    if (child instanceof Chip) {
      child.setOnClickListener(view -> a(view.getId()));
      if (((Chip) child).isChecked()) {
        a(child.getId());
      }
    }
  }

  /** Checks the chip with this id and unchecks the others. */
  public void a(int id) {
    if (id == checkedId) {
      return;
    }
    checkedId = id;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof Chip) {
        ((Chip) child).setChecked(child.getId() == id);
      }
    }
    if (c != null && id != View.NO_ID) {
      c.a(this, id);
    }
  }

  /** Unchecks every chip. */
  public void b() {
    a(View.NO_ID);
  }

  public int getCheckedChipId() {
    return checkedId;
  }
}
