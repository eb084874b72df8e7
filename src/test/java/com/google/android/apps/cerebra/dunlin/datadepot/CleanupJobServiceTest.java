/*
 * Checks that the pending job with id 1 is the cleanup service, and that one run of it removes
 * activity and device event rows older than the retention period while keeping newer ones. The
 * test seeds a row 180 days old and a row 178 days old into both tables through the app's own
 * repository. It then starts the service directly with parameters built from the pending job,
 * waits for it to report finished and reads both tables back.
 */
package com.google.android.apps.cerebra.dunlin.datadepot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.NotificationSchedulerServiceTest.jobParameters;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.app.DunlinApplication;

import java.time.Duration;
import java.time.Instant;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityDaoImpl;
import unnamed.CensusRepository;
import unnamed.DunlinAppComponent;
import unnamed.Event;
import unnamed.EventType;

/** The data depot's daily cleanup job, run as the job scheduler runs it. */
@RunWith(RobolectricTestRunner.class)
public class CleanupJobServiceTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  @Test
  public void deletesActivityAndDeviceEventRowsPastTheRetentionPeriod() throws Exception {
    DunlinApplication app = (DunlinApplication) RuntimeEnvironment.getApplication();
    // The repository comes from the application's generated component, so the test writes into the
    // same database the service cleans.
    CensusRepository depot = ((DunlinAppComponent) app.getGeneratedComponent()).getCensusRepository();
    // The retention period is 179 days unless the flag says otherwise.
    long old = Instant.now().minus(Duration.ofDays(180)).toEpochMilli();
    // The two stamps sit a day on either side of the 179-day limit, so exactly the 178-day row is
    // expected to remain.
    long recent = Instant.now().minus(Duration.ofDays(178)).toEpochMilli();
    // This raw handle of the activity DAO's database is used to insert activity rows with chosen
    // timestamps and later to read both tables.
    SQLiteDatabase db = ((ActivityDaoImpl) depot.activityDao()).db.getDatabase();
    for (long timestamp : new long[] {old, recent}) {
      // Activity rows go in by raw SQL so their timestamp can be set freely, while device events
      // go in through the session context, which takes the event's own instant.
      db.execSQL("INSERT INTO ActivityEntity (dataSourceVersion, timestamp, detectedActivity, confidence)"
          + " VALUES (1, ?, 7, 80)", new Object[] {timestamp});
      depot.sessionContext().insert(new Event(Instant.ofEpochMilli(timestamp), EventType.DEVICE_BOOT_COMPLETED));
    }

    // If no job with id 1 is pending, job is null and the next line fails with a
    // NullPointerException.
    JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(1);
    assertEquals(CleanupJobService.class.getName(), job.getService().getClassName());
    CleanupJobService service = Robolectric.setupService(CleanupJobService.class);
    // onStartJob must return true, meaning the work goes on after it returns, so the test then
    // polls the shadow until the service calls jobFinished.
    assertTrue(service.onStartJob(jobParameters(job.getId(), job.getExtras())));
    Eventually.until("the cleanup finished", () -> shadowOf((JobService) service).getIsJobFinished());

    // After cleanup, each table must hold one row, and that row must be the recent one.
    for (String table : new String[] {"ActivityEntity", "DeviceEventEntity"}) {
      try (Cursor rows = db.rawQuery("SELECT timestamp FROM " + table, null)) {
        assertEquals(table, 1, rows.getCount());
        rows.moveToFirst();
        assertEquals(table, recent, rows.getLong(0));
      }
    }
  }
}
