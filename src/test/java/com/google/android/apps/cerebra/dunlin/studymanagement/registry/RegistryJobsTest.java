/*
 * Runs the study registry's job services and broadcast receivers in-process, against the app's job
 * scheduler and databases. Before each test the registry's init future must complete and consent
 * version 1 is stored; after each test the epi service address properties are cleared. Job
 * services are started by calling onStartJob with parameters from a shared helper, and the end of
 * a run is found by polling the shadow's finished flag; its reschedule flag tells whether the job
 * asked to run again. Network calls go either to a fake epi server or to a socket that never
 * answers.
 */
package com.google.android.apps.cerebra.dunlin.studymanagement.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.NotificationSchedulerServiceTest.jobParameters;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.app.DunlinApplication;
import com.google.android.apps.cerebra.dunlin.notifications.NotificationSchedulerService;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityDaoImpl;
import unnamed.CerebraHealthEpiServer;
import unnamed.DunlinAppComponent;
import unnamed.ErrorCode;
import unnamed.MessageBuilder;
import unnamed.NotificationContent;
import unnamed.PrefsProvider;
import unnamed.StudyPrefs;
import unnamed.StudyRegistry;
import unnamed.TaskDefinition;
import unnamed.TaskKind;

/**
 * The registry's jobs and receivers, run as Android runs them once the app has started: the task
 * jobs the registry schedules, the daily cleanup job, and the boot and upgrade broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistryJobsTest {
  /**
   * All three properties get the same address, so whichever one the app reads leads to the test's
   * server.
   */
  private static final String[] ADDRESS_SETTINGS = {
    "cerebrahealthepi.autopush.address", "cerebrahealthepi.staging.address", "cerebrahealthepi.prod.address"
  };
  /** The job of the respiratory study's notification task. */
  private static final int NOTIFICATION_TASK_JOB = -835162726;

  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private final DunlinApplication app = (DunlinApplication) RuntimeEnvironment.getApplication();
  private final JobScheduler jobs = app.getSystemService(JobScheduler.class);
  private DunlinAppComponent component;
  private StudyRegistry registry;

  @Before
  public void waitForStudyRegistry() {
    // Studies and pending jobs are read only after the registry's init future is done.
    component = (DunlinAppComponent) app.getGeneratedComponent();
    registry = component.getStudyRegistry();
    Eventually.until("study registry initialised", () -> registry.initFuture.isDone());
    // The person accepted the study's consent, which lets its runnable tasks run.
    PrefsProvider.a(app).edit().putInt("consent_accepted_version_respiratory_study", 1).commit();
  }

  @After
  public void clearAddress() {
    for (String setting : ADDRESS_SETTINGS) {
      System.clearProperty(setting);
    }
  }

  private static void pointEpiServiceAt(String address) {
    for (String setting : ADDRESS_SETTINGS) {
      System.setProperty(setting, address);
    }
  }

  @Test
  public void scheduledNotificationTaskJobSchedulesTheFetchedNotifications() throws Exception {
    CerebraHealthEpiServer server = CerebraHealthEpiServer.start();
    try {
      pointEpiServiceAt(server.address());
      // Name and notification are set on the builder's instance before build; the name later fixes
      // the id of the notification's own job, its String.hashCode.
      MessageBuilder notification = TaskDefinition.DEFAULT_INSTANCE.newBuilder().setKind(TaskKind.NOTIFICATION);
      ((TaskDefinition) notification.instance).name = "check_in_reminder";
      ((TaskDefinition) notification.instance).notification = NotificationContent.DEFAULT_INSTANCE;
      server.addNotification((TaskDefinition) notification.build());

      // Scheduling the study's jobs registers the notification task as a periodic job served by
      // ScheduledTaskJobService.
      registry.scheduleStudyJobs(registry.getStudy("respiratory_study"));
      Eventually.until("the task's job is scheduled", () -> jobs.getPendingJob(NOTIFICATION_TASK_JOB) != null);
      JobInfo job = jobs.getPendingJob(NOTIFICATION_TASK_JOB);
      assertEquals(ScheduledTaskJobService.class.getName(), job.getService().getClassName());
      assertTrue(job.isPeriodic());

      ScheduledTaskJobService service = Robolectric.setupService(ScheduledTaskJobService.class);
      // true from onStartJob means the work goes on in the background until jobFinished is called,
      // which the next line waits for.
      assertTrue(service.onStartJob(jobParameters(NOTIFICATION_TASK_JOB, job.getExtras())));
      Eventually.until("the job finished", () -> shadowOf((JobService) service).getIsJobFinished());
      // A successful run does not ask to be rescheduled, and the fetched notification now has its
      // own pending job served by NotificationSchedulerService.
      assertFalse(shadowOf((JobService) service).getIsRescheduleNeeded());
      assertEquals(NotificationSchedulerService.class.getName(),
          jobs.getPendingJob("check_in_reminder".hashCode()).getService().getClassName());
    } finally {
      server.stop();
    }
  }

  @Test
  public void secondStartOfARunningSessionIsRefused() throws Exception {
    ScheduledTaskJobService service = Robolectric.setupService(ScheduledTaskJobService.class);
    // A server that takes the call and never answers keeps the task's session running.
    try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      // Port 0 picks a free port; with a backlog of 1 the system accepts the connection though
      // nothing calls accept, so the request waits for a reply that never comes.
      pointEpiServiceAt("localhost:" + silent.getLocalPort());
      assertTrue(service.onStartJob(jobParameters(NOTIFICATION_TASK_JOB, null)));
      Eventually.until("the session runs", () -> {
        // The sessions map is read under the service's monitor; once the job's session is present,
        // a second start of the same job returns false.
        synchronized (service) {
          return service.sessions.get(NOTIFICATION_TASK_JOB) != null;
        }
      });
      assertFalse(service.onStartJob(jobParameters(NOTIFICATION_TASK_JOB, null)));
    }
    // The server went away: the task failed, and the job asks to be run again.
    Eventually.until("the job finished", () -> shadowOf((JobService) service).getIsJobFinished());
    assertTrue(shadowOf((JobService) service).getIsRescheduleNeeded());
  }

  @Test
  public void cleanupJobKeepsTheDataOfContributingStudiesAndClearsTheRest() throws Exception {
    // Job 2 is the cleanup job, already pending without this test scheduling it; it is periodic
    // and persisted across reboots.
    JobInfo job = jobs.getPendingJob(2);
    assertEquals(CleanupJobService.class.getName(), job.getService().getClassName());
    assertTrue(job.isPeriodic() && job.isPersisted());
    ActivityDaoImpl dao = (ActivityDaoImpl) component.getCensusRepository().activityDao();
    // One activity row is inserted straight into the database behind the activity DAO, so the
    // cleanup has data to keep or delete.
    dao.db.getDatabase().execSQL("INSERT INTO ActivityEntity (dataSourceVersion, detectedActivity, confidence) VALUES (1, 7, 80)");

    registry.setContributing("respiratory_study", true);
    // While the study contributes, the row survives a cleanup run.
    runCleanup(job);
    assertEquals(1, count(dao, "ActivityEntity"));

    // Once the study stops contributing, no study uses the activity source.
    PrefsProvider.a(app).edit().putBoolean("contributing_respiratory_study", false).commit();
    runCleanup(job);
    assertEquals(0, count(dao, "ActivityEntity"));
  }

  @Test
  public void cleanupJobStoppedWhilePendingCanStartAgain() throws Exception {
    JobInfo job = jobs.getPendingJob(2);
    CleanupJobService service = Robolectric.setupService(CleanupJobService.class);
    // A busy executor keeps the job's start chain pending.
    CountDownLatch busy = new CountDownLatch(1);
    // The executor is replaced before the job starts; its only thread waits on the latch until the
    // finally block, so the job's work stays queued behind it.
    service.executor = Executors.newSingleThreadExecutor();
    service.executor.execute(() -> {
      try {
        busy.await();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    });
    try {
      assertTrue(service.onStartJob(jobParameters(job.getId(), job.getExtras())));
      // onStopJob returning true asks for a reschedule, and the start right after must still be
      // accepted with true.
      assertTrue(service.onStopJob(jobParameters(job.getId(), job.getExtras())));
      assertTrue(service.onStartJob(jobParameters(job.getId(), job.getExtras())));
    } finally {
      busy.countDown();
    }
    // Once the latch is released the queued work runs and the job still finishes.
    Eventually.until("the cleanup finished", () -> shadowOf((JobService) service).getIsJobFinished());
  }

  /**
   * Each run uses a new service instance and waits until it calls jobFinished.
   */
  private void runCleanup(JobInfo job) throws Exception {
    CleanupJobService service = Robolectric.setupService(CleanupJobService.class);
    assertTrue(service.onStartJob(jobParameters(job.getId(), job.getExtras())));
    Eventually.until("the cleanup finished", () -> shadowOf((JobService) service).getIsJobFinished());
  }

  /**
   * SELECT COUNT(*) always returns one row; the cursor is closed by the try block.
   */
  private static int count(ActivityDaoImpl dao, String table) {
    try (Cursor cursor = dao.db.getDatabase().rawQuery("SELECT COUNT(*) FROM " + table, null)) {
      cursor.moveToFirst();
      return cursor.getInt(0);
    }
  }

  @Test
  public void bootQueuesTheWorkerThatChecksTheStudiesState() {
    StudyPrefs prefs = (StudyPrefs) component.studyPrefsProvider.get();
    // A contributing study whose sources need location, which was never granted.
    registry.setContributing("respiratory_study", true);
    // The error is not recorded before the boot broadcast.
    assertFalse(prefs.getErrors().contains(ErrorCode.REQUIRED_PERMISSION_REVOKED));

    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    // Robolectric delivers the broadcast on the main looper, so idling runs the receiver; the
    // error appears only later, hence the polling.
    shadowOf(Looper.getMainLooper()).idle();
    Eventually.until("the permission error is recorded",
        () -> prefs.getErrors().contains(ErrorCode.REQUIRED_PERMISSION_REVOKED));
  }

  @Test
  public void upgradeReschedulesTheStudiesJobs() {
    // No notification task job is pending before the broadcast.
    assertNull(jobs.getPendingJob(NOTIFICATION_TASK_JOB));

    app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
    // Idling delivers the package-replaced broadcast; the job then reappears without further test
    // action, served by ScheduledTaskJobService.
    shadowOf(Looper.getMainLooper()).idle();
    Eventually.until("the task's job is scheduled again", () -> jobs.getPendingJob(NOTIFICATION_TASK_JOB) != null);
    assertEquals(ScheduledTaskJobService.class.getName(),
        jobs.getPendingJob(NOTIFICATION_TASK_JOB).getService().getClassName());
  }
}
