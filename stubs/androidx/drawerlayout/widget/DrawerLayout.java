package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX's DrawerLayout: a frame whose children with a start or end
 * layout_gravity are drawers, hidden until opened and shown over the content when open.
 */
public class DrawerLayout extends FrameLayout {
  public DrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    for (int i = 0; i < getChildCount(); i++) {
      if (isDrawer(getChildAt(i))) {
        getChildAt(i).setVisibility(View.GONE);
      }
    }
  }

  private static boolean isDrawer(View child) {
    int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
    int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
    return gravity != -1 && (horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT);
  }

  /** Opens the drawers over the content. */
  public void open() {
    for (int i = getChildCount() - 1; i >= 0; i--) {
      View child = getChildAt(i);
      if (isDrawer(child)) {
        child.setVisibility(View.VISIBLE);
        child.bringToFront();
      }
    }
  }

  /** Whether the given drawer is open. */
  public boolean m(View drawer) {
    if (!isDrawer(drawer)) {
      throw new IllegalArgumentException("View " + drawer + " is not a drawer");
    }
    return drawer.getVisibility() == View.VISIBLE;
  }

  /** Closes the given drawer. */
  public void l(View drawer) {
    if (!isDrawer(drawer)) {
      throw new IllegalArgumentException("View " + drawer + " is not a drawer");
    }
    drawer.setVisibility(View.GONE);
  }
}
