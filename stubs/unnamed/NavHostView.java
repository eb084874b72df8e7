package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the navigation library's NavHostFragment: the container that shows the current
 * destination of its {@link NavController}, whose graph its navGraph attribute names.
 */
public class NavHostView extends FrameLayout {
  public final NavController navController = new NavController(this);

  public NavHostView(Context context, AttributeSet attrs) {
    super(context, attrs);
    for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
      if (attrs.getAttributeName(i).equals("navGraph")) {
        navController.setGraph(attrs.getAttributeResourceValue(i, 0));
      }
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A destination reached while the layout was still being inflated gets its fragment now.
    navController.showFragment();
  }
}
