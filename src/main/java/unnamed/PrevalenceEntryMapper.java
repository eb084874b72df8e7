package unnamed;

import java.time.LocalDate;
import java.util.AbstractMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Turns a day's merged values of a prevalence signal into the day's confirmed cases (COVID-19 for
 * the COVID signals, flu for ILI) per 100,000 people of the day's population. A day without that
 * count or without a population gets -1, the missing value that the line's filter drops.
 */
final class PrevalenceEntryMapper implements Function {
  private final ImmutableMap populationByDay;
  private final SignalType signalType;

  public PrevalenceEntryMapper(ImmutableMap populationByDay, SignalType signalType) {
    this.populationByDay = populationByDay;
    this.signalType = signalType;
  }

  @Override
  public final Object apply(Object obj) {
    Map.Entry entry = (Map.Entry) obj;
    LocalDate day = (LocalDate) entry.getKey();
    SignalRecord record = (SignalRecord) ((Map) entry.getValue()).get(signalType == SignalType.ILI_PREVALENCE_SIGNAL ? IliSignalType.FLU_CONFIRMED_CASES : IliSignalType.COVID_CONFIRMED_CASES);
    Float population = (Float) populationByDay.get(day);
    if (record == null || !(record.signal instanceof WeeklySeries) || population == null || population <= 0) {
      return new AbstractMap.SimpleImmutableEntry(day, -1.0f);
    }
    return new AbstractMap.SimpleImmutableEntry(day, (float) (((WeeklySeries) record.signal).count * 100000 / population));
  }
}
