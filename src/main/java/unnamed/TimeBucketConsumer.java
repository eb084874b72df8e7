package unnamed;

import java.time.ZonedDateTime;
import java.util.function.Consumer;

import java.util.Map;

public final class TimeBucketConsumer implements Consumer {
  private final TimedRecord series;
  private final ZonedDateTime bucketEnd;
  private final ResultSink sink;
  private final Map buffer;

  public TimeBucketConsumer(
      TimedRecord series,
      ZonedDateTime bucketEnd,
      ResultSink sink,
      Map buffer) {
    this.series = series;
    this.bucketEnd = bucketEnd;
    this.sink = sink;
    this.buffer = buffer;
  }

  @Override
  public final void accept(Object o) {
    ZonedDateTime time = (ZonedDateTime) o;
    // Rejects any time that is before series.startTime.
    if (series.startTime.isAfter(time)) {
      throw new IllegalArgumentException("Expected records monotonically increasing by time.");
    }
    // A record is emitted only when bucketEnd is not after the time. Otherwise the call does nothing.
    boolean closeBucket = !bucketEnd.isAfter(time);
    if (!closeBucket) {
      return;
    }
    sink.add(TimedRecord.create(time, ImmutableMap.g(buffer)));
    // Cleared after emitting, so the next bucket starts empty.
    buffer.clear();
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
