package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.aap;

/**
 * Stand-in for ConstraintLayout. Constraints are not solved: the children stand one below the
 * other, in their order in the layout, each with its own size and margins ({@link aap}).
 */
public class ConstraintLayout extends LinearLayout {
  public ConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public ConstraintLayout(Context context) {
    this(context, null);
  }

  public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
  }

  @Override
  public aap generateLayoutParams(AttributeSet attrs) {
    return new aap(getContext(), attrs);
  }

  @Override
  protected aap generateDefaultLayoutParams() {
    return new aap(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  protected aap generateLayoutParams(ViewGroup.LayoutParams source) {
    return new aap(source);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
    return params instanceof aap;
  }
}
