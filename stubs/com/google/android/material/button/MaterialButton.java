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

  // A checkable button (android:checkable) flips its checked state on each click, before its
  // click listener runs; c is the checked state as callers read it, e() adds a listener of its
  // changes (addOnCheckedChangeListener) and d() sets the icon shown before the text (setIcon).
  public boolean c;
  private boolean checkable;
  private final List<guk> checkedListeners = new ArrayList<>();

  public boolean isCheckable() {
    return checkable;
  }

  public void setCheckable(boolean checkable) {
    this.checkable = checkable;
  }

  public boolean isChecked() {
    return c;
  }

  public void setChecked(boolean checked) {
    if (c != checked) {
      c = checked;
      setSelected(checked);
      for (guk listener : new ArrayList<>(checkedListeners)) {
        listener.a(this, checked);
      }
    }
  }

  public void toggle() {
    setChecked(!c);
  }

  @Override
  public boolean performClick() {
    if (checkable) {
      toggle();
    }
    return super.performClick();
  }

  public void e(guk listener) {
    checkedListeners.add(listener);
  }

  public void addOnCheckedChangeListener(guk listener) {
    e(listener);
  }

  public void clearOnCheckedChangeListeners() {
    checkedListeners.clear();
  }

  public void d(Drawable icon) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
  }

  public void setIcon(Drawable icon) {
    d(icon);
  }
}
