package unnamed;

import android.os.Bundle;

/** Stand-in for the navigation library's destination-changed listener. */
public interface NavListener {
  /** Called when the controller's current destination changes, and once when registered. */
  void onNavigated(NavController controller, NavDestination destination, Bundle arguments);
}
