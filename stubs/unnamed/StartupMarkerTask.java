package unnamed;

import android.os.SystemClock;

/**
 * Stand-in for the start-up latency library's main-thread marker: posted from
 * Application.onCreate, it runs once the main thread has finished that call and records the time.
 */
public final class StartupMarkerTask implements Runnable {

    private final StartupMetrics metrics;

    public StartupMarkerTask(StartupMetrics metrics) {
        this.metrics = metrics;
    }

    @Override
    public void run() {
        if (metrics.appCreateFinishedAt == 0L) {
            metrics.appCreateFinishedAt = SystemClock.elapsedRealtime();
        }
    }
}
