/*
 * Builds RespiratoryNotificationTask through its factory, using the app component's providers plus
 * a clock fixed at NOW. It then runs the task against a local CerebraHealthEpiServer, whose
 * address replaces all three environment address settings. Each test runs the task's future once
 * and then inspects the to-do table, the JobScheduler's pending jobs or the notification event
 * table. setUp must run before any test because it starts the server and sets the properties
 * before the task is built. tearDown undoes both.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.util.Base64;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.notifications.NotificationSchedulerService;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The respiratory study's daily notification task, built by its factory from the app's component
 * and run against the stand-in epidemiology server: it seeds the to-do table only when the table
 * is empty, and schedules each fetched notification as a NotificationSchedulerService job inside
 * the reminder window.
 */
@RunWith(RobolectricTestRunner.class)
public class RespiratoryNotificationTaskTest {
  /**
   * All three environment addresses are pointed at the local server, so the task's fetches reach
   * it whichever environment it reads.
   */
  private static final String[] ADDRESS_SETTINGS = {
    "cerebrahealthepi.autopush.address", "cerebrahealthepi.staging.address", "cerebrahealthepi.prod.address"
  };
  /**
   * The fixed instant every clock in the task returns. It is 10:30 UTC, after the 07:00–09:00
   * reminder window, so a fetched notification must wait for the next window.
   */
  private static final Instant NOW = Instant.parse("2024-03-10T10:30:00Z");

  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private final Context context = RuntimeEnvironment.getApplication();
  private CerebraHealthEpiServer server;
  private DunlinAppComponent component;
  private CensusRepository repository;
  private RespiratoryNotificationTask task;

  @Before
  public void setUp() throws Exception {
    server = CerebraHealthEpiServer.start();
    for (String setting : ADDRESS_SETTINGS) {
      // The properties are set before the task is built in the same method.
      System.setProperty(setting, server.address());
    }
    component = (DunlinAppComponent) ((InjectedApplication) context).getGeneratedComponent();
    repository = component.getCensusRepository();
    // Each get() returns a new Clock whose every reading is NOW, so all time checks in the task
    // are deterministic.
    DependencyProvider clock = new DependencyProvider() {
      @Override
      public Object get() {
        return (Clock) () -> NOW;
      }
    };
    // The selector provider and the cancel scheduler factory are built here, rather than taken
    // from the component, so that they receive the fixed clock. Every other dependency comes from
    // the app component.
    task = (RespiratoryNotificationTask) new RespiratoryNotificationTaskFactory(component.executorProvider,
        component.epiDataFetcherProvider, component.eventLoggerProvider,
        new NotificationSelectorProvider(component.databaseProvider, clock, component.studyRegistryProvider, component.studyPrefsProvider),
        new CancelSchedulerFactory(component.contextProvider, component.databaseProvider, clock),
        component.notificationCreatorProvider, component.databaseProvider, clock, component.appVersionProvider).get();
  }

  @After
  public void tearDown() {
    server.stop();
    // The properties are cleared so later tests don't inherit this server's address after it has
    // stopped.
    for (String setting : ADDRESS_SETTINGS) {
      System.clearProperty(setting);
    }
  }

  private void run() throws Exception {
    // The future must complete within 20 seconds and yield true. A timeout or a false result fails
    // the test.
    assertEquals(true, task.getFuture().get(20, TimeUnit.SECONDS));
  }

  @Test
  public void seedsTheToDoTableWhenItIsEmpty() throws Exception {
    run();

    List<TaskEntity> rows = repository.taskDao().getAll();
    // An empty table is seeded with 12 rows, and the first row returned carries the
    // one-time-questions title.
    assertEquals(12, rows.size());
    assertEquals("Answer one-time questions", rows.get(0).content.title);
  }

  @Test
  public void leavesAToDoTableThatHoldsRows() throws Exception {
    // A single row with sortOrder 1 is inserted directly through the DAO's insertion adapter
    // before the task runs.
    TaskEntity row = TaskEntity.newBuilder().setCreatedAt(NOW).setActionType(1)
        .setNotification(NotificationContent.DEFAULT_INSTANCE).setSortOrder(1)
        .setConditions(ConditionGroup.DEFAULT_INSTANCE).setExtra(TaskEntityExtra.DEFAULT_INSTANCE).build();
    ((TaskDatabaseImpl) repository.taskDao()).insertionAdapter.insert(row);

    run();

    List<TaskEntity> rows = repository.taskDao().getAll();
    // The table still holds only the pre-inserted row, so seeding didn't add to a table that
    // already had content.
    assertEquals(1, rows.size());
    assertEquals(1, rows.get(0).sortOrder);
  }

  @Test
  public void schedulesAFetchedNotificationInItsReminderWindow() throws Exception {
    MessageBuilder builder = TaskDefinition.DEFAULT_INSTANCE.newBuilder().setKind(TaskKind.NOTIFICATION);
    ((TaskDefinition) builder.instance).name = "check_in_reminder";
    MessageBuilder content = NotificationContent.DEFAULT_INSTANCE.newBuilder();
    ((NotificationContent) content.instance).title = "Time for your check-in";
    ((TaskDefinition) builder.instance).notification = (NotificationContent) content.build();
    TaskDefinition notification = (TaskDefinition) builder.build();
    // The server will return this definition when the task fetches notifications.
    server.addNotification(notification);

    run();

    // The pending job is found by the name's hashCode, the same id the service test uses.
    JobInfo job = context.getSystemService(JobScheduler.class).getPendingJob("check_in_reminder".hashCode());
    assertEquals(NotificationSchedulerService.class.getName(), job.getService().getClassName());
    assertEquals("respiratory_study", job.getExtras().getString("studyIdExtra"));
    // The extra round-trips: decoding and parsing it gives back a definition equal to the one the
    // server served.
    assertEquals(notification, ProtoParser.parse(TaskDefinition.DEFAULT_INSTANCE,
        Base64.decode(job.getExtras().getString("notificationExtra"), 0)));
    // Fetched at 10:30 UTC: the job waits for the next 07:00-09:00 window of the device's zone.
    LocalTime sent = LocalTime.from(NOW.plusMillis(job.getMinLatencyMillis()).atZone(ZoneId.systemDefault()));
    // Example: with the device in UTC, a latency of 20 h 30 min from 10:30 lands at 07:00 the next
    // day. That passes, because any start from 07:00 up to just before 09:00 is accepted.
    assertFalse(sent.isBefore(LocalTime.of(7, 0)));
    assertTrue(sent.isBefore(LocalTime.of(9, 0)));
    // The job's deadline is exactly one hour after its earliest start.
    assertEquals(Duration.ofHours(1).toMillis(), job.getMaxExecutionDelayMillis() - job.getMinLatencyMillis());
    // Scheduling records exactly one SCHEDULED event for the notification.
    assertEquals(1, repository.notificationEventDao()
        .queryEvents(TaskKind.NOTIFICATION, "check_in_reminder", NotificationEventState.SCHEDULED).size());
  }
}
