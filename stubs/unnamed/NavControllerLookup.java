package unnamed;

import android.view.View;

/**
 * Stand-in for the navigation library's Navigation.findNavController: the NavController of the
 * nav host that holds the view.
 */
public final class NavControllerLookup {
  private NavControllerLookup() {}

  public static NavController find(View view) {
    for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
      if (v instanceof NavHostView) {
        return ((NavHostView) v).navController;
      }
    }
    throw new IllegalStateException("View " + view + " does not have a NavController set");
  }
}
