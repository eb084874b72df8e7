package unnamed;

import j$.time.LocalDate;
import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Maps a day count to the date that many days before the stored date.
 */
final class DaysAgoFunction implements Function {
  private final LocalDate date;

  @Override
  public final Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }

  @Override
  public final Object apply(Object obj) {
    LocalDate date = this.date;
    // For example, 3 gives three days earlier and -2 gives two days later. A null Integer throws
    // NullPointerException.
    return date.minusDays(((Integer) obj).longValue());
  }

  public final Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }

  public DaysAgoFunction(LocalDate date) {
    this.date = date;
  }
}
