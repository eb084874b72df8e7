/*
 * Every test starts from a check-in reminder posted in @Before through the app's notification
 * creator, and reads the Notification back from the NotificationManager shadow by the hash of its
 * string id. The tap and delete PendingIntents are unwrapped to their saved intents and run as a
 * start command of NotificationResponseService. The outcome is read from the census repository's
 * notification events or from the app's usage log. post() overwrites the posted field, so a test
 * that posts again works with its own notification.
 */
package com.google.android.apps.cerebra.dunlin.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.UsageLog;
import com.google.android.apps.cerebra.dunlin.app.DunlinApplication;
import com.google.android.apps.cerebra.dunlin.app.StartActivity;
import com.google.android.apps.cerebra.dunlin.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CensusRepository;
import unnamed.Contact;
import unnamed.DunlinAppComponent;
import unnamed.Measure;
import unnamed.MessageBuilder;
import unnamed.NotificationChannelType;
import unnamed.NotificationContent;
import unnamed.NotificationCreator;
import unnamed.NotificationEvent;
import unnamed.NotificationEventState;
import unnamed.TaskKind;
import unnamed.Text;

/**
 * A posted notification's tap and dismissal reach NotificationResponseService the way Android
 * delivers them, and the notification block-state broadcasts reach NotificationStateReceiver.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationResponseTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private final DunlinApplication app = (DunlinApplication) RuntimeEnvironment.getApplication();
  private final NotificationManager notificationManager = app.getSystemService(NotificationManager.class);
  private CensusRepository repository;
  private Notification posted;

  /** Posts the check-in reminder whose action opens the contribute page (location 7). */
  @Before
  public void postReminder() {
    // The repository is where awaitEvent looks for the ACTED and DISMISSED events.
    repository = ((DunlinAppComponent) app.getGeneratedComponent()).getCensusRepository();
    MessageBuilder location = Measure.DEFAULT_INSTANCE.newBuilder();
    ((Measure) location.instance).height = 7;
    // Payload case 2 goes with a Measure payload here, and case 1 with a Text payload in the
    // long-link test.
    post(location.build(), 2);
  }

  /** Posts the check-in reminder with an action of this payload and payload case. */
  private Contact post(Object payload, int payloadCase) {
    // The payload and its case are written straight into the builder's instance. build() is called
    // again at the return, and the test compares that copy with the stored action by equals.
    MessageBuilder action = Contact.DEFAULT_INSTANCE.newBuilder();
    ((Contact) action.instance).payload = payload;
    ((Contact) action.instance).payloadCase = payloadCase;
    MessageBuilder content = NotificationContent.DEFAULT_INSTANCE.newBuilder();
    ((NotificationContent) content.instance).title = "Time for your check-in";
    ((NotificationContent) content.instance).action = (Contact) action.build();
    ((NotificationCreator) ((DunlinAppComponent) app.getGeneratedComponent()).notificationCreatorProvider.get())
        .showNudgeNotification("check_in_reminder", (NotificationContent) content.build(), 2, "respiratory_study");
    // The creator posts under the hash of the string id, so the same hash finds the notification
    // here and shows its removal later.
    posted = shadowOf(notificationManager).getNotification("check_in_reminder".hashCode());
    return (Contact) action.build();
  }

  /** Starts the response service with the intent that the launcher or the platform hands it. */
  private void startResponseService(Intent intent) {
    // The service is created and given one start command with flags 0 and start id 1, as if the
    // platform had started it.
    Robolectric.buildService(NotificationResponseService.class, intent).create().startCommand(0, 1);
  }

  private void awaitEvent(NotificationEventState state) {
    Eventually.until(state + " recorded",
        () -> repository.notificationEventDao().queryEvents(TaskKind.NOTIFICATION, "check_in_reminder", state).size() == 1);
  }

  @Test
  public void tapOpensTheContributePageWithTheNotificationIdAndRecordsActed() {
    Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
    // The tap opens StartActivity, which hands it to the response service.
    Robolectric.buildActivity(StartActivity.class, tap).setup();
    // Robolectric records started services without running them. The intent StartActivity started
    // is taken from the shadow and run by hand.
    startResponseService(shadowOf(app).getNextStartedService());

    Intent opened = shadowOf(app).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals("CONTRIBUTE", opened.getStringExtra("keyBottomNavPage"));
    assertEquals("check_in_reminder", opened.getStringExtra("keyNotificationId"));
    awaitEvent(NotificationEventState.ACTED);
    // Acting on the notification also cancels it.
    assertNull(shadowOf(notificationManager).getNotification("check_in_reminder".hashCode()));
  }

  @Test
  public void aTappedLongLinkIsRecordedWithItsWholeAction() {
    // A link of 128 bytes or more has a two-byte length, whose first byte is not UTF-8 on its own.
    MessageBuilder link = Text.DEFAULT_INSTANCE.newBuilder();
    ((Text) link.instance).value = "https://example.com/survey?" + "answer=yes&".repeat(12);
    // The link is 27 characters of prefix plus 12 × 11, so 159 bytes, above the 128-byte threshold
    // the comment above describes.
    Contact action = post(link.build(), 1);

    // Here the saved tap intent goes straight to the service, without passing through
    // StartActivity.
    startResponseService(shadowOf(posted.contentIntent).getSavedIntent());
    awaitEvent(NotificationEventState.ACTED);
    NotificationEvent acted = (NotificationEvent) repository.notificationEventDao()
        .queryEvents(TaskKind.NOTIFICATION, "check_in_reminder", NotificationEventState.ACTED).get(0);
    // The whole action, payload included, must survive the trip through the intent and the event
    // table.
    assertEquals(action, acted.action);
  }

  @Test
  public void dismissalRecordsDismissed() {
    // The delete intent is what the platform fires when the notification is swiped away.
    startResponseService(shadowOf(posted.deleteIntent).getSavedIntent());
    awaitEvent(NotificationEventState.DISMISSED);
  }

  @Test
  public void blockStateBroadcastsAreRecorded() throws Exception {
    app.sendBroadcast(new Intent(NotificationManager.ACTION_APP_BLOCK_STATE_CHANGED)
        .putExtra(NotificationManager.EXTRA_BLOCKED_STATE, true));
    app.sendBroadcast(new Intent(NotificationManager.ACTION_NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED)
        .putExtra(NotificationManager.EXTRA_BLOCKED_STATE, true)
        .putExtra(NotificationManager.EXTRA_NOTIFICATION_CHANNEL_ID, NotificationChannelType.ANNOUNCEMENTS.getId()));
    // This broadcast carries no blocked extra and an unknown channel id, which gives the last
    // expected entry, "30".
    app.sendBroadcast(new Intent(NotificationManager.ACTION_NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED)
        .putExtra(NotificationManager.EXTRA_NOTIFICATION_CHANNEL_ID, "unknown"));
    // Broadcasts are delivered on the main looper, so it is idled before the log is read.
    shadowOf(Looper.getMainLooper()).idle();

    // App blocked 29; channel blocked 31 with the channel's number (its code less one); a channel
    // of no known type, unblocked, 30 with no channel.
    assertEquals(List.of("29", "31 1", "30"), blockStateEvents());
  }

  /** The block-state events (codes 28 to 31) of the app's event log, in order. */
  private List<String> blockStateEvents() throws Exception {
    List<String> events = new ArrayList<>();
    UsageLog.forEachEvent(app, (code, request) -> {
      if (code >= 28 && code <= 31) {
        // Events with a client event also append its object type, which gives entries such as "31
        // 1"; the others give the bare code.
        events.add(request.clientEvent == null ? Integer.toString(code) : code + " " + request.clientEvent.objectInfo.type);
      }
    });
    return events;
  }
}
