package unnamed;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Stand-in for the navigation UI library's bottom-navigation link: a tapped tab navigates to the
 * destination of the same id, over the destination at the bottom of the back stack.
 */
public final class BottomNavSelectionListener implements BottomNavigationView.ItemSelectedListener {
  private final NavController navController;

  public BottomNavSelectionListener(NavController navController) {
    this.navController = navController;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    NavDestination root = navController.getRootDestination();
    NavOptionsBuilder options = new NavOptionsBuilder();
    if (root != null) {
      options.setPopUpTo(root.id, false);
    }
    try {
      navController.navigate(item.getItemId(), null, options.build());
      return true;
    } catch (IllegalArgumentException e) {
      // The tab names no destination of the graph: the tab is not selected.
      return false;
    }
  }
}
