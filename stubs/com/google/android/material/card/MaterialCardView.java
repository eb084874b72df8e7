package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for Material's MaterialCardView: a frame holding the card's content. */
public class MaterialCardView extends FrameLayout {
  // The card's drawing state (yourdata): g.f() sets the card's background colour.
  public final CardState g = new CardState();

  public MaterialCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The card's drawing state: its background colour. */
  public final class CardState {
    public void f(android.content.res.ColorStateList color) {
      setBackgroundColor(color.getDefaultColor());
    }
  }
}
