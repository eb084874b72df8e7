/*
 * Exercises a CancelScheduler built by its factory over a fresh DataDepotDatabase, read through
 * DataDepotDaoFacade, with the clock pinned to a fixed NOW. Each test inserts notification events
 * through the repository's DAO and then checks what the scheduler derives from them. It checks the
 * elapsed time since the newest sent notification, the reminder interval taken from a config, and
 * which jobs and scheduled rows survive cancelling. The database is closed after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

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
 * CancelScheduler: the time since the last sent notification that the first reminder delay starts
 * from, the reminder interval, and the cancelling of notification jobs not yet sent.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelSchedulerTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private static final Instant NOW = Instant.parse("2024-03-10T10:30:00Z");
  private final Context context = RuntimeEnvironment.getApplication();
  private final DataDepotDatabase database = DataDepotDatabase.create(context);
  private final CensusRepository repository = new DataDepotDaoFacade(context, database);
  /**
   * The supplier always returns NOW, so the elapsed times below are exact durations.
   */
  private final CancelScheduler scheduler = CancelSchedulerFactory.create(context, repository, () -> NOW);

  /**
   * Stores one event for the id; the respiratory_study tag and the empty optional are the same for
   * every row here.
   */
  private void event(String id, TaskKind format, NotificationEventState state, Instant at) {
    repository.notificationEventDao().insertEvent(NotificationEvent.create(0, at, id, format, 2,
        Contact.DEFAULT_INSTANCE, state, "respiratory_study", Optional.empty()));
  }

  @After
  public void closeDatabase() {
    database.close();
  }

  @Test
  public void elapsedTimeIsMeasuredFromTheNewestSentNotification() {
    // With no rows at all there is no elapsed time.
    assertFalse(scheduler.getTimeSinceLastSent().isPresent());
    event("a", TaskKind.NOTIFICATION, NotificationEventState.SENT, NOW.minus(Duration.ofHours(5)));
    event("b", TaskKind.NOTIFICATION, NotificationEventState.SENT, NOW.minus(Duration.ofMinutes(150)));
    event("c", TaskKind.TASK, NotificationEventState.SENT, NOW.minus(Duration.ofMinutes(10)));
    event("d", TaskKind.NOTIFICATION, NotificationEventState.SCHEDULED, NOW.minus(Duration.ofMinutes(5)));
    // Only a (five hours ago) and b (150 minutes ago) are sent notifications; c is a task and d is
    // only scheduled, so the newest match, b, gives 150 minutes.
    assertEquals(Optional.of(Duration.ofMinutes(150)), scheduler.getTimeSinceLastSent());
  }

  @Test
  public void reminderIntervalIsDaysOfTheConfigOrOneDay() {
    // A null config falls back to one day.
    assertEquals(Duration.ofDays(1), CancelScheduler.getDurationOrDefault(null));
    ReminderConfig config = (ReminderConfig) ReminderConfig.DEFAULT_INSTANCE.newBuilder().instance;
    config.rating = (Rating) Rating.DEFAULT_INSTANCE.newBuilder().instance;
    config.rating.stars = 3;
    // With stars set but flags left at zero, the result is still the one-day default.
    assertEquals(Duration.ofDays(1), CancelScheduler.getDurationOrDefault(config));
    config.flags = 1;
    // With flags set to 1, the three stars become three days.
    assertEquals(Duration.ofDays(3), CancelScheduler.getDurationOrDefault(config));
    config.rating.scale = 0;
    // Zeroing scale brings back the one-day default, although stars is still 3.
    assertEquals(Duration.ofDays(1), CancelScheduler.getDurationOrDefault(config));
  }

  @Test
  public void cancelsJobsAndScheduledRowsOfNotificationsNotYetSent() {
    JobScheduler jobs = context.getSystemService(JobScheduler.class);
    ComponentName service = new ComponentName(context, "JobService");
    for (String id : new String[] {"pending", "delivered"}) {
      // Job ids are the hash codes of the notification ids, the same ids looked up below; a
      // one-minute latency keeps each job pending until it is cancelled.
      jobs.schedule(new JobInfo.Builder(id.hashCode(), service).setMinimumLatency(60_000).build());
      event(id, TaskKind.NOTIFICATION, NotificationEventState.SCHEDULED, NOW.minus(Duration.ofHours(1)));
    }
    // A later SENT row marks "delivered" as already sent, so only "pending" counts as not yet
    // sent.
    event("delivered", TaskKind.NOTIFICATION, NotificationEventState.SENT, NOW);

    scheduler.cancelPendingNotifications();

    assertNull(jobs.getPendingJob("pending".hashCode()));
    assertTrue(repository.notificationEventDao().queryEvents(TaskKind.NOTIFICATION, "pending", NotificationEventState.SCHEDULED).isEmpty());
    // The delivered notification keeps both its job and its scheduled row.
    assertNotNull(jobs.getPendingJob("delivered".hashCode()));
    assertEquals(1, repository.notificationEventDao().queryEvents(TaskKind.NOTIFICATION, "delivered", NotificationEventState.SCHEDULED).size());
  }
}
