package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Material's CircularProgressIndicator: the platform's indeterminate progress spinner. */
public class CircularProgressIndicator extends ProgressIndicator {
  public CircularProgressIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
