package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * One row of the results page: a signal (id, its description or failure as subtitle) and, once its
 * series is computed, the time range, granularity, how long the computation took, the share of
 * the expected records it returned (percent) and the records as text, of which EntryAdapter shows
 * at most maxValues.
 */
final class EntrySummary {
  public final String id;
  public final Optional subtitle;
  public final Optional startTime;
  public final Optional endTime;
  public final Optional granularity;
  public final Optional executionTime;
  public final Optional coverage;
  public final List values;
  public final int maxValues;

  public EntrySummary(String id, Optional subtitle, Optional startTime, Optional endTime, Optional granularity, Optional executionTime, Optional coverage, List values, int maxValues) {
    this.id = id;
    this.subtitle = subtitle;
    this.startTime = startTime;
    this.endTime = endTime;
    this.granularity = granularity;
    this.executionTime = executionTime;
    this.coverage = coverage;
    this.values = values;
    this.maxValues = maxValues;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof EntrySummary)) {
      return false;
    }
    EntrySummary other = (EntrySummary) o;
    return id.equals(other.id) && subtitle.equals(other.subtitle) && startTime.equals(other.startTime)
        && endTime.equals(other.endTime) && granularity.equals(other.granularity)
        && executionTime.equals(other.executionTime) && coverage.equals(other.coverage)
        && values.equals(other.values) && maxValues == other.maxValues;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(id, subtitle, startTime, endTime, granularity, executionTime, coverage, values, maxValues);
  }
}
