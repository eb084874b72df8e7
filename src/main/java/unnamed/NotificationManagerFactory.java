package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerFactory implements ism {
    private final jnf contextProvider;

    public NotificationManagerFactory(jnf contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NotificationManager provideNotificationManager(Context context) {
        // "notification" is the value of Context.NOTIFICATION_SERVICE.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        ggf.g(notificationManager);
        return notificationManager;
    }

    @Override
    public final NotificationManager a() {
        // Looks up the service afresh on each call, using the context from contextProvider.
        return provideNotificationManager(((ise) this.contextProvider).a());
    }
}
