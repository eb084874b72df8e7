package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for Material's Chip: a compact clickable button with a label. */
public class Chip extends Button {
  public Chip(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
