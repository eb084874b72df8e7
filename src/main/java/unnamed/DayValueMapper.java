package unnamed;

import j$.time.LocalDate;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.util.function.Function;
import j$.util.function.Function$$CC;

import java.util.Map;

public final class DayValueMapper implements Function {
  private final LocalDate startDate;

  @Override
  public final Object apply(Object entry) {
    LocalDate localDate = this.startDate;
    Map.Entry entry2 = (Map.Entry) entry;
    // x is whole days from startDate to the entry's date, e.g. two days later gives 2.0. The key
    // must be a Temporal and the value a Float.
    return new ChartEntry((float) ChronoUnit.DAYS.between(localDate, (Temporal) entry2.getKey()), ((Float) entry2.getValue()).floatValue());
  }

  public DayValueMapper(LocalDate localDate) {
    this.startDate = localDate;
  }

  @Override
  public final Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }

  public final Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }
}
