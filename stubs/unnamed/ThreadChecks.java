package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the start-up latency library's thread helpers: whether the caller is on the main
 * thread, and posting work to the main looper.
 */
public final class ThreadChecks {

    private ThreadChecks() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean b() {
        return isMainThread();
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
