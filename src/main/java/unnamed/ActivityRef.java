package unnamed;

import com.google.android.apps.cerebra.dunlin.main.MainActivity;

/**
 * Wraps the activity; it is set as the navigation item-selected listener.
 */
public final class ActivityRef {
  public final MainActivity activity;
  public ActivityRef(MainActivity activity) {
    this.activity = activity;
  }
}
