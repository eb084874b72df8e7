package unnamed;

import android.os.Bundle;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the navigation UI library's bottom-navigation link: the tab of the current
 * destination is shown selected. Once the view is gone the listener unregisters itself.
 */
public final class BottomNavDestinationListener implements NavListener {
  private final WeakReference<BottomNavigationView> viewRef;
  private final NavController navController;

  public BottomNavDestinationListener(
      WeakReference<BottomNavigationView> viewRef, NavController navController) {
    this.viewRef = viewRef;
    this.navController = navController;
  }

  @Override
  public void onNavigated(NavController controller, NavDestination destination, Bundle arguments) {
    BottomNavigationView view = viewRef.get();
    if (view == null) {
      navController.removeOnDestinationChangedListener(this);
      return;
    }
    if (view.getMenu().findItem(destination.id) != null) {
      view.setCheckedItem(destination.id);
    }
  }
}
