/*
 * Collects an activity type and a transition type, both starting at -1 to mean not set, and builds
 * an ActivityTransition only once both have been assigned.
 */
package unnamed;

import com.google.android.gms.location.ActivityTransition;

public final class ActivityTransitionBuilder {

  /**
   * There is no setter for this field; callers assign it directly.
   */
  public int activityType;

  private int transitionType;

  public ActivityTransitionBuilder() {
    this.activityType = -1;
    this.transitionType = -1;
  }

  public final ActivityTransition build() {
    ParcelHelper.checkState(this.activityType != -1, "Activity type not set.");
    ParcelHelper.checkState(this.transitionType != -1, "Activity transition type not set.");
    return new ActivityTransition(this.activityType, this.transitionType);
  }

  public final void setTransitionType(int transitionType) {
    // Passes the value to ActivityTransition.a before storing it.
    ActivityTransition.a(transitionType);
    this.transitionType = transitionType;
  }
}
