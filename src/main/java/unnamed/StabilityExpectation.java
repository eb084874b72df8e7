package unnamed;

/**
 * The stability that a query's data must have, by number; DEFAULT takes the date config's own
 * (stable for a schedule, none for a window).
 */
public enum StabilityExpectation {
  UNSPECIFIED(0),
  DEFAULT(1),
  STABLE(2),
  NONE(3),
  UNRECOGNIZED(-1);

  private final int number;

  StabilityExpectation(int number) {
    this.number = number;
  }

  public final int getNumber() {
    return number;
  }

  /** The expectation with the number, or null for a number that names none. */
  public static StabilityExpectation forNumber(int number) {
    for (StabilityExpectation expectation : values()) {
      if (expectation.number == number && expectation != UNRECOGNIZED) {
        return expectation;
      }
    }
    return null;
  }
}
