package unnamed;

import android.view.MenuItem;

import com.google.android.apps.cerebra.dunlin.main.MainActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * Wraps the activity; it is set as the navigation item-selected listener.
 */
public final class ActivityRef implements NavigationView.ItemSelectedListener {
  public final MainActivity activity;
  public ActivityRef(MainActivity activity) {
    this.activity = activity;
  }
  /** The activity handles a drawer item as it does its options items. */
  @Override
  public final boolean onNavigationItemSelected(MenuItem item) {
    return activity.onOptionsItemSelected(item);
  }
}
