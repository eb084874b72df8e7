/*
 * Owns a Handler bound to a dedicated HandlerThread, which other components use as their
 * scheduling thread. It also holds a static set of class names shared across all instances.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashSet;
import java.util.Set;

public final class ChargingScheduler {
    public static final Logger LOG = Logger.j("com/google/android/apps/cerebra/dunlin/datasource/service/ChargingServiceManager");
    /**
     * Static, so every scheduler and receiver sees the same set of names.
     */
    public static volatile Set pendingClasses = new HashSet();
    /** The same set, under the name ChargingServiceManagerWorker reads. */
    public static volatile Set trackedServiceNames = pendingClasses;
    public final Handler handler;

    public ChargingScheduler(HandlerThread handlerThread) {
        this.handler = new Handler(handlerThread.getLooper());
    }

    public static ChargingScheduler createDefault() {
        // start() must come before getLooper(). On a thread that has not started, getLooper()
        // returns null.
        HandlerThread handlerThread = new HandlerThread("ChargingSchedulingHandler", 10);
        handlerThread.start();
        return new ChargingScheduler(handlerThread);
    }
}
