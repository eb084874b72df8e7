package unnamed;

import java.time.Duration;
import java.time.Instant;

/** Data for a summary view of passive signals about a participant. */
public final class PassiveSignalsListItem {

  /** Name of the study that collects the signal. */
  public String studyName;

  public Signal signal;

  /** Time elapsed since the signal collection began. */
  public Duration duration;

  /** The time the signal collection began. */
  public Instant startTime;

  /**
   * Leaves every field null. equals and hashCode dereference each field, so they throw
   * NullPointerException until all four are set.
   */
  public PassiveSignalsListItem() {}

  public PassiveSignalsListItem(String studyName, Signal signal, Duration duration, Instant startTime) {
    this.studyName = studyName;
    this.signal = signal;
    this.duration = duration;
    this.startTime = startTime;
  }

  /**
   * Value equality over all four fields. The diff callback relies on it to match items.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PassiveSignalsListItem) {
      PassiveSignalsListItem other = (PassiveSignalsListItem) o;
      if (studyName.equals(other.studyName) && signal.equals(other.signal)
          && duration.equals(other.duration) && startTime.equals(other.startTime)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the same four fields as equals, in the same order, keeping hashCode consistent with
    // equals.
    return (((studyName.hashCode() ^ 0xf4243) * 1000003 ^ signal.hashCode()) * 1000003
        ^ duration.hashCode()) * 1000003 ^ startTime.hashCode();
  }

  @Override
  public final String toString() {
    // Labels use signalCollectionDuration and startSignalCollectionTime rather than the field
    // names.
    return "PassiveSignalsListItem{studyName=" + studyName
        + ", signal=" + signal
        + ", signalCollectionDuration=" + duration
        + ", startSignalCollectionTime=" + startTime + "}";
  }
}
