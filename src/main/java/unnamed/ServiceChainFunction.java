/*
 * Async step that ignores its Void input, the completed study-store init, and returns the
 * AppVersionProvider's version future for SchedulingCallback to consume.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.notifications.NotificationSchedulerService;

final class ServiceChainFunction implements AsyncFunction {
    private final NotificationSchedulerService service;

    public ServiceChainFunction(NotificationSchedulerService service) {
        this.service = service;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        AppVersionProvider preferences = this.service.preferences;
        Void ignoredInput = (Void) obj;
        return preferences.getVersionFuture();
    }
}
