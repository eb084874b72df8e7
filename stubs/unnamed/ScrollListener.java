package unnamed;

import android.view.View;
import android.view.ViewParent;

/** Stand-in for the navigation library's Navigation.findNavController(View). */
public final class ScrollListener {
  private ScrollListener() {}

  /** The controller of the nav host that holds the view, or null when none does. */
  public static NavController findNavController(View view) {
    ViewParent current = view instanceof ViewParent ? (ViewParent) view : view.getParent();
    while (current != null) {
      if (current instanceof NavHostView) {
        return ((NavHostView) current).navController;
      }
      current = current.getParent();
    }
    return null;
  }
}
