/*
 * View model that holds the passive-signal rows in items, which start as an empty list, and keeps
 * the clock and executor used to compute them.
 */
package unnamed;

import java.util.stream.Collectors;

import java.util.Collection;
import java.util.concurrent.ExecutorService;

public final class PassiveSignalsListViewModel extends BaseViewModel {

  public static final Logger logger =
      Logger.j("com/google/android/apps/cerebra/dunlin/dataviz/passivesignals/PassiveSignalsListViewModel");

  public final Clock clock;

  public final ExecutorService executor;

  public final LiveResult items = new LiveResult(ImmutableList.e());

  public PassiveSignalsListViewModel(Clock clock, ExecutorService executor) {
    super();
    this.clock = clock;
    this.executor = executor;
  }

  /**
   * Keeps only the question's buttons that match PassiveSignalPredicate, in their original order,
   * as an immutable list.
   */
  static ImmutableList signalsOf(Question study) {
    return ImmutableList.n((Collection) study.getButtons().stream()
        .filter(PassiveSignalPredicate.INSTANCE).collect(Collectors.toList()));
  }
}
