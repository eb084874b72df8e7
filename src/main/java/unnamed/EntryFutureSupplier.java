package unnamed;

import java.util.Map;

/** Runs the availability check of a map entry's checker. */
final class EntryFutureSupplier implements AsyncCallable<ListenableFuture> {
  private final Map.Entry<Object, QueryAvailabilityChecker> entry;

  public EntryFutureSupplier(Map.Entry<Object, QueryAvailabilityChecker> entry) {
    this.entry = entry;
  }

  @Override
  public ListenableFuture call() {
    // Passes true, while the direct path in CollectionPerEntryFunction passes false.
    return entry.getValue().checkAvailability(true);
  }
}
