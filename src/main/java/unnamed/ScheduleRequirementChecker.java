/*
 * Compares app version codes: with bit 2 of schedule.bits clear the check passes. Otherwise the
 * unit chooses a comparison of the current version code against the required or recommended
 * minimum.
 */
package unnamed;

public final class ScheduleRequirementChecker implements Requirement {
  private final AppVersionState counter;
  private final DaysCondition schedule;

  public ScheduleRequirementChecker(DaysCondition schedule, AppVersionState counter) {
    this.schedule = schedule;
    this.counter = counter;
  }

  @Override
  public final boolean isMet() {
    if ((schedule.bits & 2) == 0) {
      return true;
    }
    // The switch value is fromValue minus one; for example, a unit mapping to 4 selects case 3.
    switch (DaysUnits.fromValue(schedule.unit) - 1) {
      case 3:
        return counter.currentAppVersionCode >= counter.minRequiredAppVersionCode;
      case 1:
        return counter.currentAppVersionCode < counter.minRecommendedAppVersionCode;
      case 2:
        return counter.currentAppVersionCode < counter.minRequiredAppVersionCode;
      default:
        return false;
    }
  }
}
