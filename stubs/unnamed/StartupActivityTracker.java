package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

/**
 * Stand-in for the start-up latency library's activity tracker: records when the first activity
 * of the process is created and resumed, then unregisters itself from the application.
 */
public final class StartupActivityTracker implements Application.ActivityLifecycleCallbacks {

    private final StartupMetrics metrics;
    private final Application application;

    public StartupActivityTracker(StartupMetrics metrics, Application application) {
        this.metrics = metrics;
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (metrics.firstActivityCreatedAt == 0L) {
            metrics.firstActivityCreatedAt = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (metrics.firstActivityResumedAt == 0L) {
            metrics.firstActivityResumedAt = SystemClock.elapsedRealtime();
        }
        // Start-up ends with the first resumed activity; later activities are not tracked.
        application.unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
