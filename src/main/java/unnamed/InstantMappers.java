package unnamed;

import java.time.Instant;
import java.util.function.Function;

/** Conversions of instants, as the data depot stores them. */
final class InstantMappers {
  /** An instant as milliseconds since the epoch. */
  static final Function TO_EPOCH_MILLIS = instant -> ((Instant) instant).toEpochMilli();

  private InstantMappers() {}
}
