package unnamed;

import android.view.View;

/**
 * Stand-in for the navigation UI library's toolbar link: the navigation button opens the drawer
 * on a top-level destination and goes back one destination elsewhere.
 */
public final class ToolbarNavListener implements View.OnClickListener {
  private final NavController navController;
  private final AppBarConfiguration configuration;

  public ToolbarNavListener(NavController navController, AppBarConfiguration configuration) {
    this.navController = navController;
    this.configuration = configuration;
  }

  @Override
  public void onClick(View view) {
    NavDestination current = navController.getCurrentDestination();
    if (configuration.drawerLayout != null && current != null
        && configuration.topLevelDestinationIds.contains(current.id)) {
      configuration.drawerLayout.open();
    } else {
      navController.navigateUp();
    }
  }
}
