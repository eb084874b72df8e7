package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Stand-in for Material's TextInputLayout: holds a text field and shows its hint; b() is setHint. */
public class TextInputLayout extends LinearLayout {
  private CharSequence hint;

  public TextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public void setHint(CharSequence hint) {
    this.hint = hint;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof EditText) {
        ((EditText) child).setHint(hint);
      }
    }
  }

  public void b(CharSequence hint) {
    setHint(hint);
  }

  public CharSequence getHint() {
    return hint;
  }

  private CharSequence error;

  /** Shows the error on the text field (its EditText's error); null clears it. h() is setError. */
  public void setError(CharSequence error) {
    this.error = error;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof EditText) {
        ((EditText) child).setError(error);
      }
    }
  }

  public void h(CharSequence error) {
    setError(error);
  }

  public CharSequence getError() {
    return error;
  }
}
