/*
 * Holds what the activity chart needs: the repository and executor used for the background load,
 * and chartData, which the fragment observes. chartData starts as an empty list, so observers get
 * an empty chart until a load succeeds.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ActivitySignalDetailViewModel extends BaseViewModel {
  public static final Logger logger = Logger.create("com/google/android/apps/cerebra/dunlin/signals/dataviz/ActivitySignalDetailViewModel");
  /**
   * Maps each chart line label to the activity types whose durations are summed into that line.
   * For example, "Walk" combines WALKING and ON_FOOT.
   */
  static final ImmutableMap LABEL_ACTIVITY_TYPES;
  public final LiveResult chartData = new LiveResult(ImmutableList.of());
  public final ActivitySignal activityRepository;
  public final ExecutorService executor;

  static {
    ImmutableMap.Builder builder = ImmutableMap.builder();
    builder.put("Walk", ImmutableList.of(ActivityType.WALKING, ActivityType.ON_FOOT));
    builder.put("Run", ImmutableList.of(ActivityType.RUNNING));
    builder.put("Bicycle", ImmutableList.of(ActivityType.ON_BICYCLE));
    builder.put("Drive", ImmutableList.of(ActivityType.IN_VEHICLE, ActivityType.IN_ROAD_VEHICLE, ActivityType.IN_CAR));
    builder.put("Bus", ImmutableList.of(ActivityType.IN_BUS));
    builder.put("Rail", ImmutableList.of(ActivityType.IN_RAIL_VEHICLE));
    LABEL_ACTIVITY_TYPES = builder.build();
  }

  public ActivitySignalDetailViewModel(ActivitySignal activitySignal, ExecutorService executorService) {
    this.activityRepository = activitySignal;
    this.executor = executorService;
  }
}
