/*
 * Provides the system NotificationManager for the application context, with get() delegating to
 * a(). contextProvider must be an ApplicationContextFactory for the cast to succeed.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerFactory implements DependencyProvider {
    private final DependencyProvider contextProvider;

    public NotificationManagerFactory(DependencyProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NotificationManager provideNotificationManager(Context context) {
        // getSystemService returns null when no service matches the name, and the result is passed
        // to Preconditions.g before it is returned.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        Preconditions.g(notificationManager);
        return notificationManager;
    }

    @Override
    public final NotificationManager a() {
        return provideNotificationManager(((ApplicationContextFactory) this.contextProvider).a());
    }

    @Override
    public final NotificationManager get() {
        return a();
    }
}
