package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.function.Function;

/** A day's weather stats to that day's value of one data type, null when the day has none. */
final class SignalTypeEntryMapper implements Function {
  private final IliSignalType signalType;

  SignalTypeEntryMapper(IliSignalType signalType) {
    this.signalType = signalType;
  }

  @Override
  public final Object apply(Object entry) {
    WeatherStats stats = (WeatherStats) ((Map) ((Map.Entry) entry).getValue()).get(signalType);
    return new AbstractMap.SimpleEntry(((Map.Entry) entry).getKey(), stats == null ? null : (float) stats.value);
  }
}
