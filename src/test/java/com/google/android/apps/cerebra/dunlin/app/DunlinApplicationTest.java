/*
 * Checks what DunlinApplication.onCreate sets up when Robolectric boots the application for each
 * test. This covers the backend factory, flag registration, the study registry, model pack sync,
 * the SDK preferences, the notification channels, the consent audit id and the once-per-process
 * logger configuration. Asynchronous steps are awaited through Eventually. AppProcessRule clears
 * the process statics after each test, and a second launch in the same process is simulated by
 * calling that reset by hand.
 */
package com.google.android.apps.cerebra.dunlin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;

import java.util.List;
import java.util.UUID;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.BackendHolder;
import unnamed.DefaultBackendFactory;
import unnamed.NotificationChannelType;
import unnamed.PrefsProvider;
import unnamed.Question;

@RunWith(RobolectricTestRunner.class)
public class DunlinApplicationTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  /**
   * Robolectric has already attached this application and run its onCreate before each test method
   * starts.
   */
  private final DunlinApplication app = (DunlinApplication) RuntimeEnvironment.getApplication();

  @Test
  public void onCreateRegistersFlagsInitialisesStudiesAndSchedulesPackSync() {
    // The factory is a process static that onCreate fills; AppProcessRule sets it back to null
    // after each test.
    assertTrue(BackendHolder.factory.get() instanceof DefaultBackendFactory);
    SharedPreferences prefs = PrefsProvider.get(app);
    // Flag registration finishes off the main thread, so the preference it writes at the end is
    // polled instead of read once.
    Eventually.until("flags registered", () -> prefs.getBoolean("phenotype_config_package_was_synced", false));
    assertTrue(app.appComponent.eventBus.isDone());
    assertTrue(app.phenotypeComponent.initialized);
    // getStudies is read only after initFuture is done, because the registry fills in
    // asynchronously.
    Eventually.until("study registry initialised", () -> app.phenotypeComponent.initFuture.isDone());
    assertEquals("respiratory_study", ((Question) app.phenotypeComponent.getStudies().get(0)).getSubtitle());
    Eventually.until("model pack registered for sync", () -> {
      // The pending-pack map c is read while holding d.b's monitor, so the read sees what the
      // registering thread wrote under that same monitor.
      synchronized (app.checklistComponent.superpacks.d.b) {
        return app.checklistComponent.superpacks.d.c.containsKey("influenzamodel");
      }
    });
    // The SDK's own preferences must show it initialised and synced at least once. A missing
    // last_sync_ms reads as 0 and fails the check.
    SharedPreferences sdk = app.getSharedPreferences("flourish_sdk", Context.MODE_PRIVATE);
    assertTrue(sdk.getBoolean("initialized", false));
    assertTrue(sdk.getLong("last_sync_ms", 0) > 0);
  }

  @Test
  public void onCreateCreatesChannelsNamedFromResources() {
    NotificationManager manager = app.getSystemService(NotificationManager.class);
    List<NotificationChannel> channels = manager.getNotificationChannels();
    // There is one channel per NotificationChannelType constant, so the expected count follows the
    // enum.
    assertEquals(NotificationChannelType.values().length, channels.size());
    NotificationChannel reminders = manager.getNotificationChannel(NotificationChannelType.REMINDERS.getId());
    assertEquals(app.getString(R.string.notification_channel_reminders), reminders.getName().toString());
    assertEquals(NotificationManager.IMPORTANCE_DEFAULT, reminders.getImportance());
    // The reminders channel has default importance but neither vibration nor sound.
    assertFalse(reminders.shouldVibrate());
    assertNull(reminders.getSound());
    assertEquals(app.getString(R.string.notification_channel_announcements),
        manager.getNotificationChannel(NotificationChannelType.ANNOUNCEMENTS.getId()).getName().toString());
    assertEquals(app.getString(R.string.notification_channel_general),
        manager.getNotificationChannel(NotificationChannelType.GENERAL.getId()).getName().toString());
  }

  @Test
  public void consentAuditIdIsStoredOnceAndKeptAcrossLaunches() {
    String first = PrefsProvider.get(app).getString("consent_audit_uuid_preference", null);
    assertNotNull(first);
    // UUID.fromString throws on a malformed value, which fails the test if the stored id is not a
    // UUID.
    UUID.fromString(first);

    // Clears the process statics so a second application can run onCreate as after a restart. The
    // base context and its preferences stay in place.
    appProcess.resetProcessState();
    DunlinApplication relaunched = new DunlinApplication();
    // attach is a hidden framework method, so it is called reflectively to give the new
    // application the same base context, and with it the same preferences.
    ReflectionHelpers.callInstanceMethod(Application.class, relaunched, "attach",
        ClassParameter.from(Context.class, app.getBaseContext()));
    relaunched.onCreate();
    // The id written at the first launch is read back unchanged, not replaced by a new one.
    assertEquals(first, PrefsProvider.get(relaunched).getString("consent_audit_uuid_preference", null));
  }

  @Test
  public void loggingBackendIsConfiguredOnlyOncePerProcess() {
    // Without resetProcessState, a second onCreate in the same process fails when it configures
    // the logger backend a second time.
    IllegalStateException e = assertThrows(IllegalStateException.class, app::onCreate);
    assertEquals("Logger backend configuration may only occur once.", e.getMessage());
  }
}
