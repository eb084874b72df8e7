/*
 * A text field whose completion hooks are overridden to do nothing, so a chosen suggestion neither
 * replaces the typed text nor runs the base completion step.
 */
package com.google.android.apps.cerebra.dunlin.maps.search;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.BaseAutoCompleteTextView;

/** Custom AutoCompleteTextView which suppresses setting the view's value on completion. */
public final class AddressAutocompleteTextView extends BaseAutoCompleteTextView {

  public AddressAutocompleteTextView(Context context) {
    super(context);
  }

  public AddressAutocompleteTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AddressAutocompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Left empty and final, so no subclass can bring back writing the picked suggestion into the
   * field.
   */
  @Override
  protected final void replaceText(CharSequence text) {}

  /**
   * Also empty, so completion started from the keyboard leaves the text as typed, the same as a
   * click does.
   */
  @Override
  public final void performCompletion() {}
}
