/*
 * On each navigation, shows MainActivity's bottom navigation when the new destination id is one of
 * the app bar's top-level ids and hides it otherwise.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.cerebra.dunlin.main.MainActivity;

/**
 * Shows the bottom navigation only on top level destinations.
 */
public final class NavVisibilityListener implements NavListener {
  private final MainActivity activity;
  @Override
  public final void onNavigated(NavController controller, NavDestination destination, Bundle arguments) {
    MainActivity activity = this.activity;
    if (activity.appBarConfiguration.topLevelDestinationIds.contains(destination.id)) {
      activity.bottomNav.setVisibility(0);
    }
    else {
      // Gone rather than invisible, so the hidden bar takes no layout space.
      activity.bottomNav.setVisibility(8);
    }
  }
  public NavVisibilityListener(MainActivity activity) {
    this.activity = activity;
  }
}
