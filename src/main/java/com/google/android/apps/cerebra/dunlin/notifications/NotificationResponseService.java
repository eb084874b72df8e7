/*
 * A started service that handles a tap on, or dismissal of, one of the app's notifications.
 * onStartCommand reads the notification id, state, format, type and study id from the intent
 * extras; if any is missing, it logs the case and opens the app home. For ACTED it parses a
 * Contact proto from the intent's action string and routes on its payload: a URL opens in a
 * viewer, and a location code opens a study page, the accessibility settings or a main-activity
 * tab. Some of these launches wait until studyStore's init future completes. saveNotificationEvent
 * queues the database write on the executor and counts the metric. Routed and other non-dismissed
 * events then close the system dialogs and cancel the notification.
 */
package com.google.android.apps.cerebra.dunlin.notifications;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import java.nio.charset.StandardCharsets;
import java.util.Optional;

import java.util.concurrent.ExecutorService;

import unnamed.AbstractEventLogger;
import unnamed.AccessibilitySettingsTask;
import unnamed.ActionLocationMapper;
import unnamed.ActionTypeMapper;
import unnamed.CensusRepository;
import unnamed.Clock;
import unnamed.Contact;
import unnamed.StackBuilder;
import unnamed.LogBuilder;
import unnamed.Logger;
import unnamed.Measure;
import unnamed.NotificationEventState;
import unnamed.NotificationResponseServiceBase;
import unnamed.ProtoParseException;
import unnamed.ProtoParser;
import unnamed.ProtoRegistry;
import unnamed.RecordNotificationEventTask;
import unnamed.ResponseIntentTask;
import unnamed.ResponseTask;
import unnamed.StudyRegistry;
import unnamed.TaskKind;
import unnamed.Text;

public class NotificationResponseService extends NotificationResponseServiceBase {

    /**
     * Built relative to the app package. Only their class names are used, each resolved against
     * the application context.
     */
    private static final ComponentName startActivityComponent =
            ComponentName.createRelative("com.google.android.apps.cerebra.dunlin",
                    ".app.StartActivity");
    private static final ComponentName mainActivityComponent0 =
            ComponentName.createRelative("com.google.android.apps.cerebra.dunlin",
                    ".main.MainActivity");
    private static final ComponentName studySummaryComponent =
            ComponentName.createRelative("com.google.android.apps.cerebra.dunlin",
                    ".studypages.StudySummaryActivity");
    private static final Logger logger2 = Logger.forName(
            "com/google/android/apps/cerebra/dunlin/notifications/NotificationResponseService");

    public AbstractEventLogger repository;
    public StudyRegistry studyStore;
    public ExecutorService executor;
    public NotificationManager notificationManager;
    public Clock eventLogger;
    public CensusRepository notificationRepository;

    /**
     * Fallback for every invalid or unroutable notification: the start activity is launched as a
     * new chain through the stack builder.
     */
    private void launchAppHome(StackBuilder taskStack) {
        Intent launchIntent = new Intent();
        launchIntent.setClassName(getApplicationContext(), startActivityComponent.getClassName());
        taskStack.addIntent(launchIntent);
        taskStack.startChain();
    }

    /**
     * Logs at warning and passes the same text to repository.syncFlags, so each invalid case
     * leaves both a log line and a record.
     */
    private void logInvalidNotification(String errorText) {
        ((LogBuilder) ((LogBuilder) logger2.atWarning())
                .at("com/google/android/apps/cerebra/dunlin/notifications/NotificationResponseService", "logInvalidNotification", 348, "NotificationResponseService.java"))
                .logWith("Invalid notification construction: %s", errorText);
        repository.syncFlags(errorText);
    }

    /**
     * Any page number other than 1 or 2, including the 3 passed for the data page, falls to DATA.
     * The notification id is added only when the Optional holds one.
     */
    private Intent buildMainActivityIntent(int bottomNavPage, Optional notificationId) {
        Intent mainActivityIntent = new Intent();
        mainActivityIntent.setClassName(getApplicationContext(),
          mainActivityComponent0.getClassName());
        String value;
        switch (bottomNavPage) {
            case 1 : {
                value = "STUDIES";
                break;
            }
            case 2: {
                value = "CONTRIBUTE";
                break;
            }
            default: {
                value = "DATA";
            }
        }
        mainActivityIntent.putExtra("keyBottomNavPage", value);
        if (notificationId.isPresent()) {
            mainActivityIntent.putExtra("keyNotificationId", (String)notificationId.get());
        }
        return mainActivityIntent;
    }

    public final Intent buildStudySummaryIntent(String studyId) {
        Intent summaryIntent = new Intent();
        summaryIntent.setClassName(getApplicationContext(), studySummaryComponent.getClassName());
        summaryIntent.putExtra("studyID", studyId);
        return summaryIntent;
    }

    /**
     * The database write is always queued first, so it happens even when the metric step below
     * returns early. After it, only ACTED and DISMISSED events whose format ordinal is 1 are
     * counted, through recordIntCode and recordIntValue.
     */
    private void saveNotificationEvent(String notificationId, TaskKind notificationPresentationFormat,
            int notificationType, Contact notificationAction,
            NotificationEventState notificationEventState, String studyId) {
        ((LogBuilder) ((LogBuilder) logger2.atInfo())
                .at("com/google/android/apps/cerebra/dunlin/notifications/NotificationResponseService", "saveNotificationEvent", 303, "NotificationResponseService.java"))
                .log("Successfully parsed notification. Sending event to the database.");
        executor.execute(new RecordNotificationEventTask(this, notificationId, notificationType,
                notificationPresentationFormat, notificationEventState, notificationAction,
                studyId));

        switch (notificationEventState) {
            case ACTED:
                if (notificationPresentationFormat.ordinal() != 1) {
                    ((LogBuilder) ((LogBuilder) logger2.atWarning())
                            .at("com/google/android/apps/cerebra/dunlin/notifications/NotificationResponseService", "saveNotificationEvent", 325, "NotificationResponseService.java"))
                            .logFormatInt("Attempted to log 'notification acted' for notification with unknown format: %d",
                                    notificationPresentationFormat.getNumber());
                    return;
                }
                repository.recordIntCode(notificationType);
                return;
            case DISMISSED:
                if (notificationPresentationFormat.ordinal() != 1) {
                    ((LogBuilder) ((LogBuilder) logger2.atWarning())
                            .at("com/google/android/apps/cerebra/dunlin/notifications/NotificationResponseService", "saveNotificationEvent", 336, "NotificationResponseService.java"))
                            .logFormatInt("Attempted to log 'notification dismissed' for notification with unknown format: %d",
                                    notificationPresentationFormat.getNumber());
                    return;
                }
                repository.recordIntValue(notificationType);
                return;
            default:
                ((LogBuilder) ((LogBuilder) logger2.atInfo())
                        .at("com/google/android/apps/cerebra/dunlin/notifications/NotificationResponseService", "saveNotificationEvent", 343, "NotificationResponseService.java"))
                        .logWith("Response service doesn't log interaction state: %s",
                                notificationEventState);
                return;
        }
    }

    /**
     * A null binder means the service can only be started, never bound.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Every path returns 2, START_NOT_STICKY, so the system does not recreate the service with a
     * null intent after killing it.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String serializedNotificationId = intent.getStringExtra(
            "flourish_notification_id_key");
        NotificationEventState notificationEventState = (NotificationEventState)
            intent.getSerializableExtra("flourish_notification_state_key");
        // -1 is the fallback when an extra is absent. The checks below treat a null format and a
        // type of 0 as missing.
        TaskKind notificationPresentationFormat = TaskKind.fromValue(
          intent.getIntExtra("flourish_format_key", -1));
        int notificationType = ActionTypeMapper.toActionType(
          intent.getIntExtra("flourish_notification_type_key", -1));
        String studyId = intent.getStringExtra("flourish_study_id");
        // Created up front because most exit paths, valid or not, start activities through it.
        StackBuilder taskStack = StackBuilder.create(getApplicationContext());


        // The first missing extra is logged and sends the user to app home. No event is recorded
        // and the notification is not cancelled.
        if (serializedNotificationId == null) {
            logInvalidNotification("Notification has no ID specified.");
            launchAppHome(taskStack);
            return 2;
        }
        if (notificationEventState == null) {
            logInvalidNotification("Notification has no state specified.");
            launchAppHome(taskStack);
            return 2;
        }
        if (notificationPresentationFormat == null) {
            logInvalidNotification("Notification has no presentation format specified.");
            launchAppHome(taskStack);
            return 2;
        }
        if (notificationType == 0) {
            logInvalidNotification("Notification has no type specified.");
            launchAppHome(taskStack);
            return 2;
        }
        if (studyId == null) {
            logInvalidNotification("Notification has no study id specified.");
            launchAppHome(taskStack);
            return 2;
        }

        // Only ACTED needs an action; for any other state it stays null and is recorded as null.
        Contact notificationAction = null;
        if (notificationEventState.equals(NotificationEventState.ACTED)) {
            // The action proto is carried serialized in the intent's action string.
            String serializedAction = intent.getAction();
            if (serializedAction != null) {
                try {
                    // ISO-8859-1 gives back each byte that NotificationCreator put in the action.
                    byte[] actionBytes = serializedAction.getBytes(StandardCharsets.ISO_8859_1);
                    ProtoRegistry registry = ProtoRegistry.getInstance();
                    notificationAction = (Contact)
                        ProtoParser.parseFrom(Contact.DEFAULT_INSTANCE, actionBytes, registry);
                } catch (ProtoParseException parseExceptionError) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) logger2.atWarning())
                        .withCause(parseExceptionError))
                        .at("com/google/android/apps/cerebra/dunlin/notifications/NotificationResponseService", "getNotificationAction", 283, "NotificationResponseService.java"))
                        .log("Failed to parse action from intent action string.");
                    notificationAction = null;
                }
            }
            // A missing action string and a parse failure both end here. The ACTED branch below
            // then logs again and opens the app home.
            if (notificationAction == null) {
                logInvalidNotification(String.format("Invalid notification intent. Action = %s",
                        String.valueOf(serializedAction)));
            }
        }

        // A dismissal only records the event and returns, skipping the dialog close and the cancel
        // at the end.
        if (notificationEventState == NotificationEventState.DISMISSED) {
            saveNotificationEvent(serializedNotificationId, notificationPresentationFormat,
                    notificationType, notificationAction, notificationEventState, studyId);
            return 2;
        } else if (notificationEventState == NotificationEventState.ACTED) {
            if (notificationAction == null) {
                logInvalidNotification(
                        "Notification event state was ACTED but no action was provided");
                launchAppHome(taskStack);
                return 2;
            }

            Intent actionIntent;
            // Payload case 1 holds a Text whose trimmed value is the URL. ResponseIntentTask
            // starts the view intent on the executor once studyStore's init future completes.
            if (notificationAction.payloadCase == 1) {
                ((LogBuilder) ((LogBuilder) logger2.atInfo())
                        .at("com/google/android/apps/cerebra/dunlin/notifications/NotificationResponseService", "onStartCommand", 141, "NotificationResponseService.java"))
                        .log("Launching web view from notification.");
                String url;
                if (notificationAction.payloadCase == 1) {
                    url = ((Text) notificationAction.payload).value.trim();
                } else {
                    url = Text.DEFAULT_INSTANCE.value.trim();
                }

                // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                actionIntent = (new Intent("android.intent.action.VIEW", Uri.parse(url)))
                        .addFlags(268435456);
                studyStore.initFuture.addListener(
                        new ResponseIntentTask(this, taskStack, studyId, actionIntent), executor);
            }

            // Payload case 2 holds a Measure whose height is mapped to an app location code. If
            // the payload is neither case, nothing is launched, but the event is still saved and
            // the notification cancelled.
            if (notificationAction.payloadCase == 2) {
                int locationCode = ActionLocationMapper.toLocationCode(
                        ((Measure) notificationAction.payload).height);
                // An unset location code counts as the first one.
                int appLocation = (locationCode == 0 ? 1 : locationCode) - 1;

                // For example, a code of 8 gives 7 and opens the contribute tab; codes 0 and 1
                // both give 0, which falls to the default and opens the app home.
                switch (appLocation) {
                    case 5 :
                        ((LogBuilder)((LogBuilder)logger2.atInfo())
                                .at("com/google/android/apps/cerebra/dunlin/notifications/NotificationResponseService", "onStartCommand", 177, "NotificationResponseService.java"))
                                .log("Launching the study home page.");
                        // The study home and accessibility settings tasks wait on studyStore's
                        // init future. The three tab cases start at once.
                        studyStore.initFuture.addListener(
                                new ResponseTask(this, taskStack, studyId), executor);
                        break;
                    case 6 :
                        ((LogBuilder)((LogBuilder)logger2.atInfo())
                                .at("com/google/android/apps/cerebra/dunlin/notifications/NotificationResponseService", "onStartCommand", 163, "NotificationResponseService.java"))
                                .log("Launching the accessibility settings page.");
                        studyStore.initFuture.addListener(
                                new AccessibilitySettingsTask(this, taskStack, studyId), executor);
                        break;
                    case 7 :
                        ((LogBuilder)((LogBuilder)logger2.atInfo())
                                .at("com/google/android/apps/cerebra/dunlin/notifications/NotificationResponseService", "onStartCommand", 200, "NotificationResponseService.java"))
                                .log("Launching the contribute page.");
                        taskStack.addIntent(this.buildMainActivityIntent(2, Optional.ofNullable(serializedNotificationId)));
                        taskStack.startChain();
                        break;
                    case 13 :
                        ((LogBuilder)((LogBuilder)logger2.atInfo())
                                .at("com/google/android/apps/cerebra/dunlin/notifications/NotificationResponseService", "onStartCommand", 192, "NotificationResponseService.java"))
                                .log("Launching the studies list page.");
                        taskStack.addIntent(this.buildMainActivityIntent(1, Optional.ofNullable(serializedNotificationId)));
                        taskStack.startChain();
                        break;
                    case 14 :
                        ((LogBuilder)((LogBuilder)logger2.atInfo())
                                .at("com/google/android/apps/cerebra/dunlin/notifications/NotificationResponseService", "onStartCommand", 208, "NotificationResponseService.java"))
                                .log("Launching the data home page.");
                        taskStack.addIntent(this.buildMainActivityIntent(3, Optional.ofNullable(serializedNotificationId)));
                        taskStack.startChain();
                        break;
                    default :
                        ((LogBuilder)((LogBuilder)logger2.atInfo())
                                .at("com/google/android/apps/cerebra/dunlin/notifications/NotificationResponseService", "onStartCommand", 216, "NotificationResponseService.java"))
                                .log(
                                        "Unknown app location. Defaulting to app home launch.");
                        this.launchAppHome(taskStack);
                }

            }
        }

        // Reached for ACTED with a parsed action, however it was routed, and for any state other
        // than ACTED or DISMISSED.
        saveNotificationEvent(serializedNotificationId, notificationPresentationFormat,
                notificationType, notificationAction, notificationEventState, studyId);

        // CLOSE_SYSTEM_DIALOGS collapses the notification shade so the launched screen is in view.
        Intent intent1 = new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        getApplicationContext().sendBroadcast(intent1);
        // Cancels by the id string's hashCode, so it only matches a notification that was posted
        // under that same hash.
        this.notificationManager.cancel(serializedNotificationId.hashCode());
        return 2;
    }
}
