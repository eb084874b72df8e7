package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Optional;

import java.nio.charset.StandardCharsets;

/**
 * This class creates Notifications
 */
public final class NotificationCreator {

  private static final Logger logger =
      Logger.forName("com/google/android/apps/cerebra/dunlin/notifications/NotificationCreator");

  /**
   * createRelative prefixes the package to a name starting with '.'. The intents use only the
   * class name, resolved against the passed context's package.
   */
  private static final ComponentName activityComponent =
      ComponentName.createRelative(
          "com.google.android.apps.cerebra.dunlin", ".app.StartActivity");

  private static final ComponentName serviceComponent =
      ComponentName.createRelative(
          "com.google.android.apps.cerebra.dunlin", ".notifications.NotificationResponseService");

  private final Context context;

  public final NotificationManager notificationManager;

  private final NotificationHelper notificationHelper;

  private final NotificationContentProvider notificationTextProvider;

  /**
   * Simple counter to give a unique request code for each notification PendingIntent.
   */
  private int nextRequestCode = 0;

  /**
   * Construct NotificationCreator
   */
  public NotificationCreator(
      Context context,
      NotificationManager notificationManager,
      NotificationHelper notificationHelper,
      NotificationContentProvider notificationTextProvider) {
    this.context = context;
    this.notificationManager = notificationManager;
    this.notificationHelper = notificationHelper;
    this.notificationTextProvider = notificationTextProvider;
  }

  /**
   * Creates an Activity intent.
   *
   * @param context The application context.
   * @param notificationId The notification ID for tracking a group of notificationEvents.
   * @param response The response to act upon when this notification is selected by the user.
   * @param taskKind The task/notification format kind.
   * @param notificationType the notification type
   * @param studyId The study ID context in which this notification is occurring.
   * @see android.app.PendingIntent#getActivity for getting
   * an activity associated with this intent.
   */
  public static Intent createActivityIntent(
      Context context,
      String notificationId,
      Contact response,
      TaskKind taskKind,
      int notificationType,
      String studyId) {
    // Payload bytes become the intent action as ISO-8859-1 text, one character a byte, so responses
    // with different payloads give intents with different actions. Taps carry ACTED, while the
    // delete intent carries DISMISSED.
    return createBaseIntent(
        context,
        activityComponent.getClassName(),
        notificationId,
        NotificationEventState.ACTED,
        taskKind,
        notificationType,
        studyId)
        .setAction(new String(response.getPayload(), StandardCharsets.ISO_8859_1));
  }

  /**
   * @param notificationState The NotificationState whose notification to show.
   */
  public void showStateNotification(NotificationState notificationState) {
    // Every error state shares one id, so a newer error notification replaces the one already
    // shown. Other states get one id each; a state named FOO gets "FOO:respiratory_study".
    String notificationId;
    if (notificationState.isError()) {
      notificationId = "error_notification";
    } else {
      notificationId = notificationState.name() + ":" + "respiratory_study";
    }

    // Checked before any content is built, so nothing is assembled when the app's notifications or
    // the reminders channel are off.
    if (!notificationHelper.areNotificationsEnabled(NotificationChannelType.REMINDERS)) {
      return;
    }

    NotificationContentProvider contentProvider = this.notificationTextProvider;
    Optional<NotificationContent> content = Optional.empty();
    // Branches key on declaration order, so reordering NotificationState changes which states
    // reach positions 8 and 14. States that match neither and are not errors get no content and
    // show nothing.
    int ordinal = notificationState.ordinal();
    if (ordinal == 8) {
      // Once this check has passed, the default content is shown instead of the custom title, text
      // and action built below.
      if (contentProvider.statusSource.currentStatus().firstCheckPassed) {
        content = Optional.of(contentProvider.buildDefaultContent());
      } else {
        // The builders copy their message before each change once it has been built.
        SignalValueBuilder contentBuilder = NotificationContent.DEFAULT_INSTANCE.m();
        String title = contentProvider.context.getString(2131952114);
        if (contentBuilder.c) {
          contentBuilder.e();
          contentBuilder.c = false;
        }
        NotificationContent withTitle = (NotificationContent) contentBuilder.b;
        // getClass() throws NullPointerException on a null string before it is stored.
        title.getClass();
        // Each field assignment is paired with its presence bit: 2 for title, 1 for text, 8 for
        // the action. buildNotification reads bit 4 for expanded text.
        withTitle.bitField |= 2;
        withTitle.title = title;
        String text = contentProvider.context.getString(2131952113,
            contentProvider.statusSource.displayName());
        if (contentBuilder.c) {
          contentBuilder.e();
          contentBuilder.c = false;
        }
        NotificationContent withText = (NotificationContent) contentBuilder.b;
        text.getClass();
        withText.bitField |= 1;
        withText.text = text;
        SignalValueBuilder contactBuilder = Contact.DEFAULT_INSTANCE.m();
        SignalValueBuilder internalActionBuilder = Measure.DEFAULT_INSTANCE.m();
        if (internalActionBuilder.c) {
          internalActionBuilder.e();
          internalActionBuilder.c = false;
        }
        Measure internalAction = (Measure) internalActionBuilder.b;
        // This branch and the one for position 14 differ only in the check read, the string
        // resources and this action type: 7 here, 6 there.
        internalAction.height = 7;
        internalAction.bitField = 1 | internalAction.bitField;
        Measure builtAction = (Measure) internalActionBuilder.k();
        if (contactBuilder.c) {
          contactBuilder.e();
          contactBuilder.c = false;
        }
        Contact contact = (Contact) contactBuilder.b;
        builtAction.getClass();
        contact.payload = builtAction;
        // actionCase 2 records which alternative of action is filled and must change together with
        // the field it marks.
        contact.payloadCase = 2;
        Contact builtContact = (Contact) contactBuilder.k();
        if (contentBuilder.c) {
          contentBuilder.e();
          contentBuilder.c = false;
        }
        NotificationContent withAction = (NotificationContent) contentBuilder.b;
        builtContact.getClass();
        withAction.action = builtContact;
        withAction.bitField |= 8;
        content = Optional.of((NotificationContent) contentBuilder.k());
      }
    } else if (ordinal == 14) {
      if (contentProvider.statusSource.currentStatus().secondCheckPassed) {
        content = Optional.of(contentProvider.buildDefaultContent());
      } else {
        SignalValueBuilder contentBuilder = NotificationContent.DEFAULT_INSTANCE.m();
        String title = contentProvider.context.getString(2131952110);
        if (contentBuilder.c) {
          contentBuilder.e();
          contentBuilder.c = false;
        }
        NotificationContent withTitle = (NotificationContent) contentBuilder.b;
        title.getClass();
        withTitle.bitField |= 2;
        withTitle.title = title;
        String text = contentProvider.context.getString(2131952109,
            contentProvider.statusSource.displayName());
        if (contentBuilder.c) {
          contentBuilder.e();
          contentBuilder.c = false;
        }
        NotificationContent withText = (NotificationContent) contentBuilder.b;
        text.getClass();
        withText.bitField |= 1;
        withText.text = text;
        SignalValueBuilder contactBuilder = Contact.DEFAULT_INSTANCE.m();
        SignalValueBuilder internalActionBuilder = Measure.DEFAULT_INSTANCE.m();
        if (internalActionBuilder.c) {
          internalActionBuilder.e();
          internalActionBuilder.c = false;
        }
        Measure internalAction = (Measure) internalActionBuilder.b;
        internalAction.height = 6;
        internalAction.bitField = 1 | internalAction.bitField;
        Measure builtAction = (Measure) internalActionBuilder.k();
        if (contactBuilder.c) {
          contactBuilder.e();
          contactBuilder.c = false;
        }
        Contact contact = (Contact) contactBuilder.b;
        builtAction.getClass();
        contact.payload = builtAction;
        contact.payloadCase = 2;
        Contact builtContact = (Contact) contactBuilder.k();
        if (contentBuilder.c) {
          contentBuilder.e();
          contentBuilder.c = false;
        }
        NotificationContent withAction = (NotificationContent) contentBuilder.b;
        builtContact.getClass();
        withAction.action = builtContact;
        withAction.bitField |= 8;
        content = Optional.of((NotificationContent) contentBuilder.k());
      }
    } else if (notificationState.isError()) {
      // Error states always use the default content.
      content = Optional.of(contentProvider.buildDefaultContent());
    }
    // Empty content leaves the notification unshown. Otherwise it is posted under notificationId
    // with type 1 on the reminders channel.
    content.ifPresent(new ErrorNotificationConsumer(this, notificationId));
  }

  /**
   * Show a 'nudge' notification.
   *
   * @param notificationId The notification group ID.
   * @param notificationContent All the text content for this notification.
   * @param notificationType 2 and 3 are shown as reminders, 4 as an announcement.
   * @param studyId The study ID context in which this notification is occurring.
   */
  public void showNudgeNotification(
      String notificationId,
      NotificationContent notificationContent,
      int notificationType,
      String studyId) {
    NotificationChannelType selectedChannel;

    // Types 2 and 3 go to reminders and type 4 to announcements. Any other type is logged and
    // nothing is shown.
    switch (notificationType) {
      case 2:
      case 3:
        selectedChannel = NotificationChannelType.REMINDERS;
        break;
      case 4:
        selectedChannel = NotificationChannelType.ANNOUNCEMENTS;
        break;
      default:
        ((LogBuilder) ((LogBuilder) logger.atSevere())
            .withInjectedLogSite(
                "com/google/android/apps/cerebra/dunlin/notifications/NotificationCreator",
                "showNudgeNotification", 130, "NotificationCreator.java"))
            .log("Unsupported NotificationType was specified.");
        return;
    }

    // Don't send additional notifications with notifications disabled.
    if (!notificationHelper.areNotificationsEnabled(selectedChannel)) {
      return;
    }

    Notification n = buildNotification(notificationId, notificationContent,
        notificationType, selectedChannel, studyId);
    // Unlike state notifications, no FLAG_ONLY_ALERT_ONCE is set, so reposting the same id alerts
    // again.
    n.flags |= Notification.FLAG_AUTO_CANCEL;
    // Posted without a tag, so the same notificationId replaces an earlier nudge but not a tagged
    // state notification.
    notificationManager.notify(notificationId.hashCode(), n);
  }

  public Notification buildNotification(
      String notificationId,
      NotificationContent notificationContent,
      int notificationType,
      NotificationChannelType selectedChannel,
      String studyId) {

    Notification.Builder builder = new Notification.Builder(notificationHelper.context);

    if (notificationHelper.hasNotificationChannels()) {
      builder.setChannelId(selectedChannel.getId());
    } else {
      builder.setPriority(Notification.PRIORITY_MAX); // No notification channels before API 26
    }

    if (BuildProperties.isStudyPackage(notificationHelper.context)) {
      builder = builder.setSmallIcon(R.drawable.ic_notification_white_24);
    } else {
      builder = builder.setSmallIcon(R.drawable.ic_health_and_safety_24px);
    }

    // Each PendingIntent takes its own request code, so a notification with two buttons uses four
    // codes. Extras are not compared when the platform matches PendingIntents, and distinct codes
    // keep one intent from being taken for another with older extras.
    builder =
        builder
            .setColor(notificationHelper.context.getColor(R.color.default_icon_color))
            .setAutoCancel(true)
            .setShowWhen(true)
            .setContentTitle(notificationContent.title)
            .setContentText(notificationContent.text)
            .setContentIntent(PendingIntent.getActivity(context,
                nextRequestCode++,
                createActivityIntent(
                    context,
                    notificationId,
                    notificationContent.action == null
                        ? Contact.DEFAULT_INSTANCE
                        : notificationContent.action,
                    TaskKind.NOTIFICATION,
                    notificationType,
                    studyId),
                PendingIntent.FLAG_IMMUTABLE))
            .setDeleteIntent(
                PendingIntent
                    .getService(context, nextRequestCode++, createBaseIntent(context,
                        serviceComponent.getClassName(),
                        notificationId,
                        NotificationEventState.DISMISSED,
                        TaskKind.NOTIFICATION,
                        notificationType,
                        studyId), PendingIntent.FLAG_IMMUTABLE))
            .setStyle(
                new Notification.BigTextStyle().bigText(notificationContent.text));

    // Add 'expanded' text if present.
    if ((notificationContent.bitField & 4) != 0) {
      // Replaces the style set above, so the expanded view shows expandedText instead of text only
      // when bit 4 is set.
      builder.setStyle((new Notification.BigTextStyle()).bigText(notificationContent.expandedText));
    }
    // Add action buttons.
    for (NotificationButton button : (Iterable<NotificationButton>) notificationContent.buttons) {

      // A button without an action falls back to the default Contact instead of failing.
      Contact action =
          button.action == null ? Contact.DEFAULT_INSTANCE : button.action;
      Intent responseIntent =
          createActivityIntent(context, notificationId,
              action, TaskKind.NOTIFICATION,
              notificationType,
              studyId);
      PendingIntent response =
          PendingIntent.getActivity(context, nextRequestCode++, responseIntent, PendingIntent.FLAG_IMMUTABLE);
      builder.addAction(new Notification.Action.Builder(
          /* icon */ 0, button.label, response).build());
    }
    return builder.build();
  }

  /**
   * Creates a base Intent with the minimum detail to generate a notification
   * and expected NotificationEvent.
   *
   * @param context The application context.
   * @param intentComponent The target component for the intent to post.
   * @param notificationId The notification ID for tracking a group of notificationEvents.
   * @param notificationEventState The state of the notification event.
   * @param taskKind The task/notification format kind.
   * @param notificationType the notification type
   * @param studyId The study ID context in which this notification is occurring.
   */
  private static Intent createBaseIntent(
      Context context,
      String intentComponent,
      String notificationId,
      NotificationEventState notificationEventState,
      TaskKind taskKind,
      int notificationType,
      String studyId) {
    // The type is stored minus one, so type 2 is read back as 1 and type 4 as 3. Readers must add
    // one back. Format is stored as its number.
    return new Intent()
        .setClassName(context, intentComponent)
        .putExtra("flourish_notification_id_key", notificationId)
        .putExtra("flourish_notification_state_key", notificationEventState)
        .putExtra("flourish_format_key", taskKind.getNumber())
        .putExtra("flourish_notification_type_key", notificationType - 1)
        .putExtra("flourish_study_id", studyId)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  }
}
