package unnamed;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the navigation UI library's AppBarConfiguration.Builder. */
public final class AppBarConfigBuilder {
  public final Set<Integer> topLevelDestinationIds = new HashSet<>();
  /** The drawer that the navigation button opens on top-level destinations, or null. */
  public DrawerLayout drawerLayout;

  public AppBarConfigBuilder(int... topLevelDestinationIds) {
    for (int id : topLevelDestinationIds) {
      this.topLevelDestinationIds.add(id);
    }
  }
}
