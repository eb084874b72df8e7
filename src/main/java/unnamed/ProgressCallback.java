/*
 * Observes the load result until it is settled: null logs a tick and stops observing, and true
 * logs a sync, sets MainActivity's dataLoaded flag and stops observing.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.main.MainActivity;

/**
 * Records whether the data finished loading.
 */
public final class ProgressCallback implements Observer2 {
  private final MainActivity activity;
  private final LiveData liveData;
  @Override
  public final void onChanged(Object result) {
    MainActivity activity = this.activity;
    LiveData liveData = this.liveData;
    Boolean loaded = (Boolean) result;
    if (loaded == null) {
      activity.eventLogger.recordTick();
      liveData.removeObservers(activity);
      return;
    }
    // False leaves the observer attached, so a later value is still handled.
    if (!loaded) {
      return;
    }
    activity.eventLogger.recordSync();
    activity.dataLoaded = true;
    liveData.removeObservers(activity);
  }
  public ProgressCallback(MainActivity activity, LiveData liveData) {
    this.activity = activity;
    this.liveData = liveData;
  }
}
