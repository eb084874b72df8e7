package unnamed;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the navigation UI library's toolbar link: the toolbar takes the label of each
 * destination reached that has one. (The navigation button is left to the app's own listeners.)
 */
public final class ToolbarDestinationListener implements NavListener {
  private final Toolbar toolbar;

  public ToolbarDestinationListener(Toolbar toolbar, AppBarConfiguration configuration) {
    this.toolbar = toolbar;
  }

  @Override
  public void onNavigated(NavController controller, NavDestination destination, Bundle arguments) {
    if (destination.label != null) {
      toolbar.setTitle(destination.label);
    }
  }
}
