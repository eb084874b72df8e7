package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Stand-in for Material's ProgressIndicator: the platform's indeterminate progress bar. */
public class ProgressIndicator extends ProgressBar {
  public ProgressIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    setIndeterminate(true);
  }
}
