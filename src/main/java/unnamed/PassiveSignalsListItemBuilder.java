package unnamed;

import java.time.Duration;
import java.time.Instant;

/**
 * Filled by PassiveSignalsListCallable. All four fields must be non-null before an item is built
 * from it.
 */
public final class PassiveSignalsListItemBuilder {
  /** Name of the study that collects the signal. */
  public String studyName;

  public Signal signal;

  /** Time elapsed since the signal collection began. */
  public Duration duration;

  /** The time the signal collection began. */
  public Instant startTime;
}
