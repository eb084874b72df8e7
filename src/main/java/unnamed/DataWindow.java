package unnamed;

/**
 * A query's dates as a window: from startDate up to today (or endDate), limited to the last
 * maxStalenessDays days.
 */
public final class DataWindow {
  public static final DataWindow DEFAULT_INSTANCE = new DataWindow();
  public DateSpec startDate;
  public DateSpec endDate;
  public int maxStalenessDays;
}
