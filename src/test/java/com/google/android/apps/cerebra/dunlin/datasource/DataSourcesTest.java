/*
 * Exercises the app's passive data sources inside Robolectric, from the component that owns them
 * to the rows they store. Each test takes sources from the generated component, starts them
 * through StartStopDataSource and idles the main looper so their registrations take effect. It
 * then delivers results through LocationServiceProxy or sends broadcasts through the application.
 * The stored outcome is read back with raw SQL on the data depot through rows, which flattens each
 * row into one space-separated string. Setup waits for the study registry to finish initialising
 * before any test touches a source.
 */
package com.google.android.apps.cerebra.dunlin.datasource;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.os.Looper;
import android.os.PowerManager;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.app.DunlinApplication;
import com.google.android.apps.cerebra.dunlin.datasource.location.LocationUpdatesBroadcastReceiver;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityDaoImpl;
import unnamed.DunlinAppComponent;
import unnamed.LocationServiceProxy;
import unnamed.StartStopDataSource;

/**
 * The passive data sources as the app joins them: they are the DataSourceManager's sources, and
 * once started, what the location service or the platform delivers is stored in the data depot.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSourcesTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  /**
   * This is the application Robolectric created for the test, and its generated component supplies
   * every source and the repository.
   */
  private final DunlinApplication app = (DunlinApplication) RuntimeEnvironment.getApplication();
  private DunlinAppComponent component;

  @Before
  public void waitForStudyRegistry() {
    component = (DunlinAppComponent) app.getGeneratedComponent();
    // The registry stops every source that no study needs once it is initialised; starting a
    // source comes after that, as when a study that needs it joins.
    Eventually.until("study registry initialised", () -> app.phenotypeComponent.initFuture.isDone());
  }

  @Test
  public void dataSourcesAreTheDataSourceManagersOwn() {
    Set<?> sources = component.getDataSourceManager().dataSources;
    // There must be exactly six sources, and the loop below finds each provider's instance once by
    // identity.
    assertEquals(6, sources.size());
    for (Object source : List.of(component.activityDataSourceProvider.get(), component.locationUpdatesDataSourceProvider.get(),
        component.dozeModeDataSourceProvider.get(), component.phoneBootDataSourceProvider.get(),
        component.phoneShutdownSourceProvider.get(), component.noOpSignalSourceProvider.get())) {
      // The check compares by reference, not equals, so a second instance of the same class would
      // count as zero.
      assertEquals(1, sources.stream().filter(s -> s == source).count());
    }
  }

  @Test
  public void activityUpdatesAreStoredAsActivityEntities() {
    start(component.activityDataSourceProvider.get());
    // One result carries two detected activities under one timestamp, and each becomes its own
    // ActivityEntity row with that time, so two rows are expected.
    ActivityRecognitionResult result = new ActivityRecognitionResult(
        List.of(new DetectedActivity(7, 80), new DetectedActivity(3, 15)), 1_700_000_000_000L, 5_000L, 0, null);
    // deliver is expected to report 1 while the source is started, whereas the last test expects 0
    // for the same call after stopping.
    assertEquals(1, LocationServiceProxy.forContext(app).deliver(result));
    // Polling lets storage complete after deliver returns, and waiting for both rows means the
    // ordered comparison below sees the whole result.
    Eventually.until("activities stored", () -> rows("SELECT eventTimestamp, detectedActivity, confidence FROM ActivityEntity").size() == 2);
    assertEquals(List.of("1700000000000 7 80", "1700000000000 3 15"),
        rows("SELECT eventTimestamp, detectedActivity, confidence FROM ActivityEntity ORDER BY id"));
  }

  @Test
  public void activityTransitionsAreStoredAsActivityTransitionEntities() {
    // The transitions flag is on by default, so starting the source also requests transitions.
    start(component.activityDataSourceProvider.get());
    // Two transitions of activity 7, with transition values 0 and 1, are stored with
    // detectedActivity, transition and elapsedRealtimeNanos exactly as given.
    ActivityTransitionResult result = new ActivityTransitionResult(
        List.of(new ActivityTransitionEvent(7, 0, 2_000_000_000L), new ActivityTransitionEvent(7, 1, 9_000_000_000L)), null);
    assertEquals(1, LocationServiceProxy.forContext(app).deliver(result));
    Eventually.until("transitions stored", () -> rows("SELECT id FROM ActivityTransitionEntity").size() == 2);
    assertEquals(List.of("7 0 2000000000", "7 1 9000000000"),
        rows("SELECT detectedActivity, transition, elapsedRealtimeNanos FROM ActivityTransitionEntity ORDER BY id"));
  }

  @Test
  public void locationResultsAreStoredAndOtherActionsIgnored() {
    // These are two fixes from provider gps, a minute apart, stored in eventTimestamp order as
    // 1000 then 61000.
    List<Location> locations = List.of(location(1_000L, 51.5, -0.12), location(61_000L, 51.6, -0.13));
    // The broadcast is sent before the source starts and carries an action the test expects the
    // receiver to ignore, and the later count of exactly two rows shows it stored nothing.
    Intent other = new Intent("OTHER_ACTION").setClass(app, LocationUpdatesBroadcastReceiver.class)
        .putExtra(LocationResult.EXTRA_LOCATION_RESULT, new LocationResult(locations));
    app.sendBroadcast(other);
    // Idling runs the receiver now, so any row it stored would already exist when the count is
    // taken.
    shadowOf(Looper.getMainLooper()).idle();

    start(component.locationUpdatesDataSourceProvider.get());
    assertEquals(1, LocationServiceProxy.forContext(app).deliver(new LocationResult(locations)));
    Eventually.until("locations stored", () -> rows("SELECT id FROM LocationEntity").size() == 2);
    assertEquals(List.of("1000 51.5 -0.12 gps", "61000 51.6 -0.13 gps"),
        rows("SELECT eventTimestamp, latitude, longitude, provider FROM LocationEntity ORDER BY eventTimestamp"));
  }

  @Test
  public void dozeBootAndShutdownBroadcastsAreStoredAsDeviceEvents() {
    start(component.dozeModeDataSourceProvider.get());
    start(component.phoneShutdownSourceProvider.get());
    // Entering idle mode, the power manager announces the change.
    shadowOf(app.getSystemService(PowerManager.class)).setIsDeviceIdleMode(true);
    // The platform delivers the boot to the receiver of the manifest.
    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    app.sendBroadcast(new Intent(Intent.ACTION_SHUTDOWN));
    shadowOf(Looper.getMainLooper()).idle();
    // Event types: 4 doze start, 1 boot completed, 2 shutdown.
    Eventually.until("device events stored", () -> rows("SELECT eventType FROM DeviceEventEntity").size() == 3);
    // Ordering by eventType keeps the check independent of the order in which the broadcasts were
    // handled.
    assertEquals(List.of("1", "2", "4"), rows("SELECT eventType FROM DeviceEventEntity ORDER BY eventType"));
  }

  @Test
  public void stoppedSourcesRemoveTheirRequests() {
    // Both sources that depend on the location service are started and then stopped before
    // anything is delivered.
    List<Object> sources = List.of(component.activityDataSourceProvider.get(), component.locationUpdatesDataSourceProvider.get());
    sources.forEach(DataSourcesTest::start);
    sources.forEach(source -> ((StartStopDataSource) source).stopDataCollection());
    // Idling lets the removal of their requests finish before delivery is tried.
    shadowOf(Looper.getMainLooper()).idle();
    LocationServiceProxy service = LocationServiceProxy.forContext(app);
    // A count of 0 for each kind of result shows that no activity, transition or location request
    // remains.
    assertEquals(0, service.deliver(new ActivityRecognitionResult(List.of(new DetectedActivity(3, 90)), 1L, 1L, 0, null)));
    assertEquals(0, service.deliver(new ActivityTransitionResult(List.of(new ActivityTransitionEvent(3, 0, 1L)), null)));
    assertEquals(0, service.deliver(new LocationResult(List.of(location(1L, 0, 0)))));
  }

  /**
   * Starts collection and idles the main looper, so work posted to it is done before the caller
   * delivers anything.
   */
  private static void start(Object source) {
    ((StartStopDataSource) source).startDataCollection();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static Location location(long time, double latitude, double longitude) {
    // The provider name gps is what the location test expects in the provider column.
    Location location = new Location("gps");
    location.setTime(time);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    return location;
  }

  /** The rows of the query on the data depot, each as its columns joined by spaces. */
  private List<String> rows(String sql) {
    // The DAO's database handle reaches the whole data depot, so any of its tables can be queried
    // through it.
    ActivityDaoImpl dao = (ActivityDaoImpl) component.getCensusRepository().activityDao();
    List<String> rows = new ArrayList<>();
    try (Cursor cursor = dao.db.getDatabase().rawQuery(sql, null)) {
      while (cursor.moveToNext()) {
        List<String> columns = new ArrayList<>();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
          // getString turns numeric columns into text, so values read back as strings such as
          // 1700000000000 or 51.5.
          columns.add(cursor.getString(i));
        }
        rows.add(String.join(" ", columns));
      }
    }
    return rows;
  }
}
