package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the support library's Toolbar: the platform toolbar, with the navigation icon and
 * its click listener reached under the names the callers use.
 */
public class Toolbar extends android.widget.Toolbar {
  public Toolbar(Context context) {
    super(context);
  }

  public Toolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Sets the navigation icon from a drawable resource. */
  public void k(int resId) {
    setNavigationIcon(resId);
  }

  /** Sets the navigation icon; null removes the navigation button. */
  public void l(Drawable icon) {
    setNavigationIcon(icon);
  }

  /** Returns the navigation icon, or null when none is set. */
  public Drawable m() {
    return getNavigationIcon();
  }

  /** Sets the listener for clicks on the navigation button. */
  public void n(View.OnClickListener listener) {
    setNavigationOnClickListener(listener);
  }
}
