package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import unnamed.guy;

/** Stand-in for Material's Chip: a compact clickable button with a label. */
public class Chip extends Button {
  /** What the chip draws besides its label (its icon). */
  public final guy b = new guy(this);

  public Chip(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private boolean checked;

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
    setSelected(checked);
  }
}
