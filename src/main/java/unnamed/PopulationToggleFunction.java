/*
 * Walks a map from population names to Boolean flags. Each true entry goes through
 * scheduleTraining, then TrainingStartHandler, with TrainingStartCallback reporting the outcome.
 * Each false entry goes through cancelTraining. The result is one future over all the
 * per-population futures.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PopulationToggleFunction implements AsyncFunction {
  private final FederatedAnalyticsManager manager;

  // Starts training for enabled populations and cancels it for the others.
  @Override
  public final ListenableFuture apply(Object populations) {
    FederatedAnalyticsManager federatedAnalyticsManager = this.manager;
    // Keys must be Strings and values Booleans, or the casts below throw ClassCastException.
    Map map = (Map)populations;
    List arrayList = new ArrayList<>();
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      String str = (String) entry.getKey();
      if (((Boolean)entry.getValue()).booleanValue()) {
        // The hash is computed once per name and passed both to scheduling and to the callback's
        // logs.
        int i = FederatedAnalyticsManager.hashName(str);
        ListenableFuture evalResult = Futures.transformAsync(federatedAnalyticsManager.scheduleTraining(str, i, false), new TrainingStartHandler(federatedAnalyticsManager, str), federatedAnalyticsManager.executor);
        Futures.addCallback(evalResult, new TrainingStartCallback(federatedAnalyticsManager, str, i), federatedAnalyticsManager.executor);
        arrayList.add(evalResult);
      } else {
        arrayList.add(federatedAnalyticsManager.cancelTraining(str));
      } 
    } 
    return Futures.allAsList(arrayList);
  }

  public PopulationToggleFunction(FederatedAnalyticsManager manager) {
    this.manager = manager;
  }
}
