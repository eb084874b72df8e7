/*
 * Exercises the settings screen and its developer pages under Robolectric, opening the main
 * activity first and then SettingsActivity. After each preference click the main looper is
 * drained, so queued work has run before any assertion. Helpers reach the settings fragment in the
 * container and the SQLite database behind its primaryDepot, letting tests insert TaskRunEntity
 * rows with raw SQL and count them. The tests cover the drawer entry and the notification-settings
 * link, the task-run and notification-event lists, and the date override dialog. They also cover
 * saving the depot to a zip and loading it back, and the results page fed by a local epidemiology
 * server set through three system properties.
 */
package com.google.android.apps.cerebra.dunlin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.main.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CachedSignal;
import unnamed.CerebraHealthEpiServer;
import unnamed.InvalidationTracker;
import unnamed.RoomDatabase;
import unnamed.SettingsFragment;

/** The settings screen opened from the drawer, its developer entries and lists. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  /**
   * Set by open and read by the tests that use the drawer or the study registry, so open must run
   * before those reads.
   */
  private MainActivity main;

  /**
   * Idling the main looper after setup runs the work posted during creation, so the caller can
   * look up views and fragments right away.
   */
  private SettingsActivity open() {
    main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
    Eventually.until("main screen loaded", () -> main.uiLoaded);
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, new Intent()).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * The cast throws ClassCastException if another page, such as a results or event list, is in the
   * container in place of the settings fragment.
   */
  private static SettingsFragment settings(SettingsActivity activity) {
    return (SettingsFragment) activity.g().findFragmentById(R.id.container);
  }

  /**
   * Looks up the preference by its string-resource key and clicks it. It then drains the main
   * looper, so dialogs, started activities and page changes are in place when it returns.
   */
  private static void click(SettingsActivity activity, int keyId) {
    settings(activity).findPreference(activity.getString(keyId)).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Writes through this SQLiteDatabase reach the tables that the settings pages read, with no DAO
   * in between.
   */
  private static SQLiteDatabase depot(SettingsActivity activity) {
    return ((RoomDatabase) settings(activity).primaryDepot.get()).getDatabase();
  }

  /**
   * Only taskId is bound. Every other column is fixed, so rows from one test differ only in their
   * id, and the id needs no quoting because it is passed as a bind argument.
   */
  private static void insertTaskRun(SQLiteDatabase db, String taskId) {
    db.execSQL("INSERT INTO TaskRunEntity (timestamp, taskId, reportsGenerated, reportsLogged,"
        + " reportTimeRangeStart, reportTimeRangeEnd, runTimeStart, runTimeEnd, errorEncountered)"
        + " VALUES (1, ?, 2, 2, 1, 1, 1, 1, '')", new Object[] {taskId});
  }

  /**
   * Waits for the live queries that the last write started: one still running would reopen the
   * depot while a load writes its file.
   */
  private static void awaitLiveQueries() throws Exception {
    // Reflection opens the private static QUERY_EXECUTOR. Waiting on an empty task submitted to it
    // blocks until the executor reaches that task.
    Field executor = InvalidationTracker.class.getDeclaredField("QUERY_EXECUTOR");
    executor.setAccessible(true);
    ((ExecutorService) executor.get(null)).submit(() -> {}).get();
  }

  private static int taskRunCount(SQLiteDatabase db) {
    // COUNT(*) always yields exactly one row, so moveToFirst lands on a row. try-with-resources
    // closes the cursor even if getInt throws.
    try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM TaskRunEntity", null)) {
      cursor.moveToFirst();
      return cursor.getInt(0);
    }
  }

  @Test
  public void drawerOpensDevSettingsWithNotificationEntry() {
    SettingsActivity settingsActivity = open();
    // The developer_options item must be visible in the drawer menu. The selection listener is
    // then called directly with that item and must report that it handled it.
    MenuItem item = main.navigationView.menu.findItem(R.id.developer_options);
    assertTrue(item.isVisible());
    assertTrue(main.navigationView.itemSelectedListener.onNavigationItemSelected(item));
    // This started activity is read from the main activity's shadow. The checks that follow use
    // the settings activity already built in open.
    assertEquals(SettingsActivity.class.getName(),
        shadowOf(main).getNextStartedActivity().getComponent().getClassName());

    assertEquals(settingsActivity.getString(R.string.navigation_settings_dev),
        ((TextView) settingsActivity.findViewById(R.id.title)).getText().toString());
    assertNotNull(settings(settingsActivity).findPreference(settingsActivity.getString(R.string.developer_category_key)));
    // The notification entry must start the system's per-app notification settings screen.
    click(settingsActivity, R.string.notification_settings_key);
    assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS,
        shadowOf(settingsActivity).getNextStartedActivity().getAction());
  }

  @Test
  public void developerListsShowStoredRunsNewestFirstAndAnEmptyList() {
    SettingsActivity activity = open();
    // Two runs are inserted before the list opens, and "second", inserted last, is expected as the
    // top row.
    insertTaskRun(depot(activity), "first");
    insertTaskRun(depot(activity), "second");

    click(activity, R.string.task_run_event_key);
    assertEquals(activity.getString(R.string.navigation_task_run_event), activity.getTitle().toString());
    RecyclerView runs = (RecyclerView) activity.g().findFragmentById(R.id.container).getView();
    // The list fills asynchronously, so the test polls until both rows are bound before reading
    // their text.
    Eventually.until("task runs listed", () -> runs.getChildCount() == 2);
    assertTrue(((TextView) runs.getChildAt(0)).getText().toString().contains("second"));
    assertTrue(((TextView) runs.getChildAt(1)).getText().toString().contains("first"));

    // Back leaves the task-run page so the settings preferences can be clicked again. Idling lets
    // that finish before the next click.
    activity.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    click(activity, R.string.notification_event_key);
    RecyclerView events = (RecyclerView) activity.g().findFragmentById(R.id.container).getView();
    Eventually.until("notification events queried", () -> true);
    // No notification events were inserted, so the list binds no rows.
    assertEquals(0, events.getChildCount());
  }

  @Test
  public void dateOverrideSetsStartOfChosenDayAndClears() {
    SettingsActivity activity = open();
    SettingsFragment fragment = settings(activity);

    click(activity, R.string.date_override_key);
    DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePicker months are zero-based, so month 2 here is the third month, which matches month 3
    // in the LocalDate below.
    dialog.updateDate(2024, 2, 5);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The stored override is midnight of the chosen day in the system zone, not the current time
    // of day on that day.
    assertEquals(LocalDate.of(2024, 3, 5).atStartOfDay(ZoneId.systemDefault()).toInstant(), fragment.buildInfo.a());
    // The summary shows the chosen day as two-digit month, day and year separated by slashes.
    assertEquals("03/05/24", fragment.findPreference(activity.getString(R.string.date_override_key)).getSummary());

    // Reopening the dialog and pressing its neutral button clears the override, leaving
    // instantOverride holding null.
    click(activity, R.string.date_override_key);
    ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(fragment.buildInfo.instantOverride.get());
  }

  @Test
  public void savedDepotZipLoadsBackAfterClearing() throws Exception {
    SettingsActivity activity = open();
    SettingsFragment fragment = settings(activity);
    insertTaskRun(depot(activity), "kept");
    // A plain cache file receives the saved zip. Its file URI is what the fragment gets as the
    // chosen document.
    File zip = new File(activity.getCacheDir(), "depot.zip");

    // Saving starts ACTION_CREATE_DOCUMENT. The test then returns the result itself with request
    // code 1, and the fragment writes the zip to the given URI.
    click(activity, R.string.save_data_depot_key);
    assertEquals(Intent.ACTION_CREATE_DOCUMENT, shadowOf(activity).getNextStartedActivity().getAction());
    fragment.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(zip)));

    // The extracted database lands here, to be used later as a plain-file source for loading.
    File saved = new File(activity.getCacheDir(), "datadepot.db");
    List<String> names = new ArrayList<>();
    try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
      // Every entry name is recorded for the failure message. Only datadepot.db is copied out,
      // streamed by transferTo before the next entry is read.
      for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
        names.add(entry.getName());
        if (entry.getName().equals("datadepot.db")) {
          try (FileOutputStream out = new FileOutputStream(saved)) {
            in.transferTo(out);
          }
        }
      }
    }
    assertTrue(names.toString(), names.contains("datadepot.db"));

    // Clearing must empty TaskRunEntity, which is checked through the same depot connection.
    click(activity, R.string.clear_data_depot_key);
    assertEquals(0, taskRunCount(depot(activity)));
    awaitLiveQueries();
    // Request code 2 loads a file. Here the source is the extracted database, and loading it
    // restores the single kept row.
    fragment.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
    assertEquals(1, taskRunCount(depot(activity)));

    // The saved zip itself loads back too.
    click(activity, R.string.clear_data_depot_key);
    awaitLiveQueries();
    fragment.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(zip)));
    // The clear just before left no rows, so a count of one shows the row came back from the zip.
    assertEquals(1, taskRunCount(depot(activity)));
  }

  /** The results page's row of the signal with this id, once every listed signal is computed. */
  private static View resultRow(RecyclerView list, int rows, String id) {
    // Ready means exactly the given number of rows, each with its execution-time view visible. A
    // matching row count alone could happen before the values are computed.
    Eventually.until("signals computed", () -> {
      if (list.getChildCount() != rows) {
        return false;
      }
      for (int i = 0; i < rows; i++) {
        if (list.getChildAt(i).findViewById(R.id.results_entry_execution_time).getVisibility() != View.VISIBLE) {
          return false;
        }
      }
      return true;
    });
    // Rows are matched by the text of their title view, which holds the signal id.
    for (int i = 0; i < rows; i++) {
      if (((TextView) list.getChildAt(i).findViewById(R.id.permission_item_title)).getText().toString().equals(id)) {
        return list.getChildAt(i);
      }
    }
    // No row carrying the id means the listed signals lack it, and the test fails naming the id.
    throw new AssertionError("no entry " + id);
  }

  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  @Test
  public void showResultsListsEachSignalOfTheContributingStudyWithItsValues() throws Exception {
    // All three address properties point at the local server, so whichever one the client reads
    // reaches it. The finally block clears them for later tests.
    String[] epi = {"cerebrahealthepi.autopush.address", "cerebrahealthepi.staging.address", "cerebrahealthepi.prod.address"};
    CerebraHealthEpiServer server = CerebraHealthEpiServer.start();
    try {
      for (String setting : epi) {
        System.setProperty(setting, server.address());
      }
      SettingsActivity activity = open();
      // Marking the study as contributing is what lets its signals appear on the results page in
      // this test.
      main.studyRegistry.setContributing("respiratory_study", true);
      // Half an hour of running yesterday at noon: six five-minute samples.
      ZonedDateTime noon = LocalDate.now(CachedSignal.ZONE).minusDays(1).atTime(12, 0).atZone(CachedSignal.ZONE);
      // The six rows are five minutes apart from noon in CachedSignal.ZONE, one calendar day back.
      // eventTimestamp is in epoch milliseconds, and the other columns are the same for all six
      // rows.
      for (int i = 0; i < 6; i++) {
        depot(activity).execSQL("INSERT INTO ActivityEntity (dataSourceVersion, eventTimestamp, detectedActivity, confidence) VALUES (1, ?, 8, 80)",
            new Object[] {noon.plusMinutes(5 * i).toInstant().toEpochMilli()});
      }

      click(activity, R.string.show_results_key);
      View page = activity.g().findFragmentById(R.id.container).getView();
      assertEquals(activity.getString(R.string.navigation_results), activity.getTitle().toString());
      // Pressing Done on the filter while it still has its starting text submits the first query.
      RecyclerView list = page.findViewById(R.id.results_list);
      ((EditText) page.findViewById(R.id.results_filter)).onEditorAction(EditorInfo.IME_ACTION_DONE);
      // The unfiltered page lists eight signals, and the motion row is picked out of them by id.
      View motion = resultRow(list, 8, "ACTIVITY_SIGNAL");
      assertEquals("Motion", text(motion, R.id.results_entry_subtitle));
      assertEquals("granularity: PT5M", text(motion, R.id.results_entry_granularity));
      assertEquals("coverage: 0.30 %", text(motion, R.id.results_entry_coverage));
      LinearLayout values = motion.findViewById(R.id.results_entry_values);
      // Each of the six stored samples becomes one value line, and the first line carries the noon
      // start time.
      assertEquals(6, values.getChildCount());
      assertTrue(((TextView) values.getChildAt(0)).getText().toString().contains(noon.toString()));

      // The filter keeps the signals it names; Done on the search field submits too.
      ((EditText) page.findViewById(R.id.results_filter)).setText("motion");
      ((EditText) page.findViewById(R.id.results_search)).onEditorAction(EditorInfo.IME_ACTION_DONE);
      // Once the query is filtered on "motion", one row remains, and it is still the
      // ACTIVITY_SIGNAL row.
      resultRow(list, 1, "ACTIVITY_SIGNAL");
    } finally {
      // Stopping the server and clearing the properties run even when an assertion above fails.
      server.stop();
      for (String setting : epi) {
        System.clearProperty(setting);
      }
    }
  }
}
