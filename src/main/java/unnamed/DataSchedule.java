package unnamed;

/**
 * A query's dates as a schedule: ranges of queryWidthDays days, one every queryStrideDays days,
 * from startDate to endDate (open-ended when endDate is null).
 */
public final class DataSchedule {
  public static final DataSchedule DEFAULT_INSTANCE = new DataSchedule();
  public DateSpec startDate;
  public DateSpec endDate;
  public int queryWidthDays;
  public int queryStrideDays;
}
