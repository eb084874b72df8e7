package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for ConstraintLayout's LayoutParams: the size and margins of a child of a
 * {@link androidx.constraintlayout.widget.ConstraintLayout}.
 */
public class aap extends LinearLayout.LayoutParams {
  public aap(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public aap(int width, int height) {
    super(width, height);
  }

  public aap(ViewGroup.LayoutParams source) {
    super(source);
  }
}
