package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import unnamed.guk;

/** Stand-in for Material's MaterialButton: the platform's button. */
public class MaterialButton extends Button {
  public MaterialButton(Context context) {
    super(context);
  }

  public MaterialButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    checkable = attrs != null
        && attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "checkable", false);
  }

  // Checkable buttons (android:checkable="true" in the layout): a click toggles the checked state,
  // and each change is told to the listeners added with e().
  private boolean checkable;
  private boolean checked;
  private final List<guk> checkedListeners = new ArrayList<>();

  public void setCheckable(boolean checkable) {
    this.checkable = checkable;
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    if (this.checked == checked) {
      return;
    }
    this.checked = checked;
    setSelected(checked);
    for (guk listener : new ArrayList<>(checkedListeners)) {
      listener.a(this, checked);
    }
  }

  @Override
  public boolean performClick() {
    if (checkable) {
      setChecked(!checked);
    }
    return super.performClick();
  }

  /** Adds a listener told of each change of the checked state. */
  public void e(guk listener) {
    checkedListeners.add(listener);
  }

  /** The icon drawn before the label; null for none. */
  public void setIcon(Drawable icon) {
    if (icon != null) {
      icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
    }
    setCompoundDrawablesRelative(icon, null, null, null);
  }

  public void d(Drawable icon) {
    setIcon(icon);
  }
}
