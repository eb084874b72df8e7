/*
 * For each ZonedDateTime it receives, appends to the target sink a TimedRecord that pairs the time
 * with ImmutableMap.copyOf of the groups map.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.function.Consumer;

import java.util.Map;

public final class DateSeriesConsumer implements Consumer {
  private final ResultSink target;
  private final Map groups;

  @Override
  public final void accept(Object time) {
    ResultSink target = this.target;
    Map groups = this.groups;
    // Passing anything but a ZonedDateTime throws ClassCastException.
    ZonedDateTime instant = (ZonedDateTime) time;
    target.add(TimedRecord.create(instant, ImmutableMap.copyOf(groups)));
  }

  public DateSeriesConsumer(ResultSink resultSink, Map map) {
    this.target = resultSink;
    this.groups = map;
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
