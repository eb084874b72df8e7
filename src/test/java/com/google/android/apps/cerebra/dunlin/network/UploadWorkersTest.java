/*
 * Each test points uploads at a local server through the dunlin.upload.address property. It seeds
 * accounts, preferences or database rows, runs a worker through run(), and checks what the server
 * received on each path. Accounts are tied to studies by the features set on the AccountManager
 * shadow. The generated app component gives the tests the same database and upload-state map the
 * workers use, so a test can seed rows and read back backoff state. The property is cleared and
 * the server stopped after every test.
 */
package com.google.android.apps.cerebra.dunlin.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.network.workers.SignalDataUploadWorker;
import com.google.android.apps.cerebra.dunlin.network.workers.TaskCompletionUploadWorker;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DunlinAppComponent;
import unnamed.InjectedApplication;
import unnamed.ListenableFuture;
import unnamed.PrefsProvider;
import unnamed.StudyKey;
import unnamed.UploadBackoff;
import unnamed.UploadServer;
import unnamed.WorkerResult;

/** The upload workers, run as the work manager runs them, send to the local upload server. */
@RunWith(RobolectricTestRunner.class)
public class UploadWorkersTest {
  /**
   * One study id serves as the account feature, the suffix of the contributing_ preference and the
   * path segment of the signal upload.
   */
  private static final String STUDY = "respiratory_study";

  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private final Context context = RuntimeEnvironment.getApplication();
  private DunlinAppComponent component;
  private UploadServer server;

  @Before
  public void setUp() throws Exception {
    server = UploadServer.start();
    System.setProperty("dunlin.upload.address", server.address());
    component = (DunlinAppComponent) ((InjectedApplication) context).getGeneratedComponent();
  }

  @After
  public void tearDown() {
    System.clearProperty("dunlin.upload.address");
    server.stop();
  }

  /** An account of this device that belongs to the studies named. */
  private void addAccount(String name, String... studies) {
    Account account = new Account(name, "com.google");
    shadowOf(AccountManager.get(context)).addAccount(account);
    // The feature list names the studies this account belongs to. An account with no matching
    // feature leaves that study reported as having no account.
    shadowOf(AccountManager.get(context)).setFeatures(account, studies);
  }

  /** Creates the worker as the work manager does, with the studies as its input, and runs it. */
  private Object run(Class<? extends ListenableWorker> workerClass, String... studies) throws Exception {
    // The worker is built through the public (Context, WorkerParameters) constructor, with the
    // studies as a String array under the STUDIES input key.
    ListenableWorker worker = workerClass.getConstructor(Context.class, WorkerParameters.class)
        .newInstance(context, new WorkerParameters(UUID.randomUUID(), new Data(Map.of("STUDIES", studies))));
    ListenableFuture result = worker.c();
    // The test waits until the result is done, so get() returns at once. The value is compared
    // with WorkerResult.success() or retry().
    Eventually.until("the worker is done", result::isDone);
    return result.get();
  }

  @Test
  public void uploadsTheSignalDataOfAContributingStudyForItsAccount() throws Exception {
    addAccount("person@example.com", STUDY);
    // commit writes the contributing flag synchronously, so the worker sees it when run starts.
    PrefsProvider.a(context).edit().putBoolean("contributing_" + STUDY, true).commit();
    // One device event a second in the past, with event type 4. The upload body must hold exactly
    // this row in an array named after its table.
    component.appDatabase().getDatabase().execSQL(
        "INSERT INTO DeviceEventEntity (timestamp, eventType) VALUES (?, ?)", new Object[] {System.currentTimeMillis() - 1000, 4});

    assertEquals(WorkerResult.success(), run(SignalDataUploadWorker.class, STUDY));

    List<UploadServer.Upload> uploads = server.received("/signals/" + STUDY);
    assertEquals(1, uploads.size());
    assertEquals("person@example.com", uploads.get(0).account);
    JSONArray events = new JSONObject(uploads.get(0).body).getJSONArray("DeviceEventEntity");
    assertEquals(1, events.length());
    assertEquals(4, events.getJSONObject(0).getInt("eventType"));
  }

  @Test
  public void reportsTheStudiesWithoutAnAccountInOneMessage() throws Exception {
    addAccount("person@example.com", "flu_study");

    // One of the three studies has an account. The other two are reported together in one message,
    // comma-separated in input order: "sleep_study,respiratory_study".
    run(SignalDataUploadWorker.class, "flu_study", "sleep_study", STUDY);

    // The report reaches the server after the worker's result, so the test polls for it.
    Eventually.until("the report is sent", () -> !server.received("/errors").isEmpty());
    List<UploadServer.Upload> reports = server.received("/errors");
    assertEquals(1, reports.size());
    assertEquals("No account found for some studies: sleep_study," + STUDY,
        new JSONObject(reports.get(0).body).getString("message"));
  }

  @Test
  public void backsOffAfterAFailedUpload() throws Exception {
    addAccount("person@example.com", STUDY);
    PrefsProvider.a(context).edit().putBoolean("contributing_" + STUDY, true).commit();
    // Every upload to a path under /signals/ answers with status 503 in this test.
    server.failUploadsTo("/signals/");

    assertEquals(WorkerResult.retry(), run(SignalDataUploadWorker.class, STUDY));
    // The failure leaves a backoff entry for the study, starting at UploadBackoff.INITIAL_DELAY.
    UploadBackoff backoff = (UploadBackoff) component.uploadStates().get(new StudyKey(STUDY));
    assertEquals(UploadBackoff.INITIAL_DELAY, backoff.delay);
    Eventually.until("the failure is reported", () -> !server.received("/errors").isEmpty());
    assertTrue(new JSONObject(server.received("/errors").get(0).body).getString("message").startsWith(
        "Signal data upload failed for " + STUDY + "\nCaused by: Upload to signals/" + STUDY + " failed with status 503"));

    // Within the delay the study is left alone: no second attempt, no second report.
    assertEquals(WorkerResult.success(), run(SignalDataUploadWorker.class, STUDY));
    // The second run inside the delay must leave an equal backoff entry and send no second error
    // report.
    assertEquals(backoff, component.uploadStates().get(new StudyKey(STUDY)));
    assertEquals(1, server.received("/errors").size());
  }

  @Test
  public void uploadsTheStoredTaskCompletionsInOrderAndDeletesThem() throws Exception {
    addAccount("person@example.com", STUDY);
    long now = System.currentTimeMillis();
    // Rows get timestamps now, now-1000 and now-2000 for types 5, 1 and 4. The expected upload
    // order follows insertion, which here is newest first.
    int[] types = {5, 1, 4};
    for (int i = 0; i < types.length; i++) {
      component.appDatabase().getDatabase().execSQL(
          "INSERT INTO TaskCompletionEventEntity (timestamp, study, eventType) VALUES (?, ?, ?)",
          new Object[] {now - 1000 * i, STUDY, types[i]});
    }

    assertEquals(WorkerResult.success(), run(TaskCompletionUploadWorker.class, STUDY));

    List<UploadServer.Upload> uploads = server.received("/taskcompletion");
    assertEquals(3, uploads.size());
    // These are the names the uploads carry for types 5, 1 and 4, in turn; the body holds the
    // name, not the number.
    String[] names = {"DEVICE_IDLE_MODE_STOP", "DEVICE_BOOT_COMPLETED", "DEVICE_IDLE_MODE_START"};
    for (int i = 0; i < names.length; i++) {
      assertEquals(names[i], new JSONObject(uploads.get(i).body).getString("eventType"));
      assertEquals("person@example.com", uploads.get(i).account);
    }
    // After a successful run, no task-completion rows remain.
    try (android.database.Cursor rows = component.appDatabase().getDatabase().rawQuery("SELECT * FROM TaskCompletionEventEntity", null)) {
      assertEquals(0, rows.getCount());
    }
  }
}
