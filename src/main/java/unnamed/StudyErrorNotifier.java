package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.android.apps.cerebra.dunlin.R;

/**
 * Tells the person of a study error with a notification on the general channel. Each error code
 * has its own notification, so a repeat replaces the earlier one.
 */
public final class StudyErrorNotifier {
    private final Context context;
    private final NotificationManager notificationManager;

    public StudyErrorNotifier(Context context, NotificationManager notificationManager) {
        this.context = context;
        this.notificationManager = notificationManager;
    }

    public final void report(ErrorCode errorCode) {
        int message = errorCode == ErrorCode.REQUIRED_ACCESSIBILITY_SERVICE_DISABLED
                ? R.string.study_error_accessibility_disabled
                : R.string.study_error_permission_revoked;
        Notification notification = new Notification.Builder(this.context, NotificationChannelType.GENERAL.getId())
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle(this.context.getApplicationInfo().loadLabel(this.context.getPackageManager()))
                .setContentText(this.context.getString(message))
                .setAutoCancel(true)
                .build();
        this.notificationManager.notify(ErrorCode.class.getName(), errorCode.ordinal(), notification);
    }
}
