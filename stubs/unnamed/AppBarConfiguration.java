package unnamed;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the navigation UI library's AppBarConfiguration: the top-level destinations, on
 * which the app bar shows no up button, and the drawer its navigation button opens there.
 */
public final class AppBarConfiguration {
  public final Set<Integer> topLevelDestinationIds;
  public final DrawerLayout drawerLayout;

  public AppBarConfiguration(Set<Integer> topLevelDestinationIds, DrawerLayout drawerLayout) {
    this.topLevelDestinationIds = Collections.unmodifiableSet(new HashSet<>(topLevelDestinationIds));
    this.drawerLayout = drawerLayout;
  }
}
