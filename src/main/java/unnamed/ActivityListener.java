package unnamed;

import android.os.Bundle;

import com.google.android.apps.cerebra.dunlin.main.MainActivity;

/**
 * Shows the educational card of the page reached. Destinations other than the three pages with a
 * card are ignored.
 */
public final class ActivityListener implements NavListener {
  private final MainActivity activity;

  public ActivityListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNavigated(NavController controller, NavDestination destination, Bundle arguments) {
    int id = destination.id;
    if (id == R.id.studiesFragment) {
      activity.updateStudiesEduCard();
    } else if (id == R.id.contributeFragment) {
      activity.updateContributeEduCard();
    } else if (id == R.id.dataFragment) {
      activity.updateDataEduCard();
    }
  }
}
