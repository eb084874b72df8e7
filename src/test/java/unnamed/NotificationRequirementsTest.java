/*
 * Tests three notification requirement checkers against a clock fixed at NOW and a data depot
 * database that is created per instance and closed after each test. The helper sent() inserts SENT
 * notification events aged by a given duration. The recurrence and occurrence checkers read those
 * events through the repository. The schedule checker only compares an AppVersionState with a days
 * condition.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.datadepot.db.DataDepotDatabase;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The requirements that decide whether a respiratory-study notification or to-do card shows: how
 * often it was sent (recurrence, occurrence) and the app version (the seeded definitions' day
 * conditions).
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationRequirementsTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private static final Instant NOW = Instant.parse("2024-03-10T12:00:00Z");
  /**
   * Fixing the clock makes each event's age exactly the duration passed to sent().
   */
  private final Clock clock = () -> NOW;
  private final DataDepotDatabase database = DataDepotDatabase.create(RuntimeEnvironment.getApplication());
  private final CensusRepository repository = new DataDepotDaoFacade(RuntimeEnvironment.getApplication(), database);

  private void sent(String id, Duration ago) {
    // Every event is a SENT notification for the respiratory study; only the id and the time vary.
    repository.notificationEventDao().insertEvent(NotificationEvent.create(0, NOW.minus(ago), id,
        TaskKind.NOTIFICATION, 2, Contact.DEFAULT_INSTANCE, NotificationEventState.SENT, "respiratory_study", Optional.empty()));
  }

  @After
  public void closeDatabase() {
    database.close();
  }

  @Test
  public void recurrenceWaitsWholeDaysSinceEverySentEvent() {
    // Fields are set directly on the builder's instance, which is never built.
    Recurrence weekly = (Recurrence) Recurrence.DEFAULT_INSTANCE.newBuilder().instance;
    weekly.unit = 1;
    weekly.count = 7;
    RecurrenceRequirementChecker checker = new RecurrenceRequirementChecker("check_in", TaskKind.NOTIFICATION, weekly, repository, clock);
    assertTrue(checker.isMet());
    // Sent one hour short of 7 days ago, so the weekly wait has not yet passed.
    sent("check_in", Duration.ofDays(7).minusHours(1));
    assertFalse(checker.isMet());
    // Clears the table so that the next check sees only the event from exactly 7 days ago.
    database.getDatabase().execSQL("DELETE FROM NotificationEventEntity");
    sent("check_in", Duration.ofDays(7));
    assertTrue(checker.isMet());

    Recurrence unspecified = (Recurrence) Recurrence.DEFAULT_INSTANCE.newBuilder().instance;
    // With unit and count left at their defaults, the requirement is not met.
    assertFalse(new RecurrenceRequirementChecker("check_in", TaskKind.NOTIFICATION, unspecified, repository, clock).isMet());
  }

  @Test
  public void occurrenceCountsSentEventsInTheDayWindowOnlyWhenSet() {
    OccurrenceSpec twiceIn3Days = (OccurrenceSpec) OccurrenceSpec.DEFAULT_INSTANCE.newBuilder().instance;
    twiceIn3Days.count = 2;
    sent("intake", Duration.ofDays(1));
    sent("intake", Duration.ofDays(5));
    sent("other", Duration.ofDays(1));
    // Without flags set, the spec is not met even though two intake events exist.
    assertFalse(new OccurrenceRequirement("intake", TaskKind.NOTIFICATION, twiceIn3Days, repository, clock).isMet());

    twiceIn3Days.flags = 2;
    twiceIn3Days.timeUnit = 1;
    twiceIn3Days.windowDays = 3;
    OccurrenceRequirement windowed = new OccurrenceRequirement("intake", TaskKind.NOTIFICATION, twiceIn3Days, repository, clock);
    // Within the 3-day window, only the 1-day-old intake event counts. The 5-day-old one and the
    // "other" event fall outside it, and the check passes.
    assertTrue(windowed.isMet());
    sent("intake", Duration.ofHours(2));
    // A second intake event inside the window reaches the count of 2, so the requirement is no
    // longer met.
    assertFalse(windowed.isMet());

    twiceIn3Days.timeUnit = 0;
    // With the time unit reset to 0 on the same spec object, the requirement stays unmet.
    assertFalse(windowed.isMet());
  }

  @Test
  public void dayConditionsCompareTheAppVersionWithTheMinimums() {
    AppVersionState version = new AppVersionState(40, 60, 50);
    DaysCondition condition = (DaysCondition) DaysCondition.DEFAULT_INSTANCE.newBuilder().instance;
    // A default condition is met.
    assertTrue(new ScheduleRequirementChecker(condition, version).isMet());
    condition.bits = 2;
    // The seeded definitions: 2 recommended update, 3 required update, 4 app up to date.
    condition.unit = 1;
    assertTrue(new ScheduleRequirementChecker(condition, version).isMet());
    condition.unit = 2;
    assertTrue(new ScheduleRequirementChecker(condition, version).isMet());
    condition.unit = 3;
    assertFalse(new ScheduleRequirementChecker(condition, version).isMet());
    // Unit 3 is met once the first version number rises from 40 to 55.
    assertTrue(new ScheduleRequirementChecker(condition, new AppVersionState(55, 60, 50)).isMet());
    condition.unit = 9;
    // A unit beyond the seeded definitions is not met.
    assertFalse(new ScheduleRequirementChecker(condition, version).isMet());
  }
}
