package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the work manager: runs one-time work requests (OneTimeWorkRequest) on a background thread. Unique
 * work (b) is kept by name: with policy 0 (REPLACE) new work cancels work of that name that has
 * not started, 1 (KEEP) drops new work while older work of that name is unfinished, 2 (APPEND) and
 * 3 (APPEND_OR_REPLACE) start new work once the older work is done. Each worker is created
 * through its (Context, WorkerParameters) constructor and started with c(). Work that requires
 * charging waits until the device charges.
 */
public class WorkManager {
    private static WorkManager instance;
    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map uniqueWork = new HashMap();

    WorkManager(Context context) {
        this.context = context;
    }

    /** The work manager of the application (a new one for a new application, as in a new process). */
    public static synchronized WorkManager c(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new WorkManager(context.getApplicationContext());
        }
        return instance;
    }

    public final synchronized void b(String uniqueWorkName, int existingWorkPolicy, OneTimeWorkRequest request) {
        SettableFuture current = (SettableFuture) this.uniqueWork.get(uniqueWorkName);
        boolean unfinished = current != null && !current.isDone();
        if (unfinished && existingWorkPolicy == 1) {
            return;
        }
        SettableFuture done = SettableFuture.create();
        Runnable start = () -> schedule(request, done);
        if (unfinished && (existingWorkPolicy == 2 || existingWorkPolicy == 3)) {
            current.addListener(start, DirectExecutor.INSTANCE);
        } else {
            if (unfinished) {
                current.cancel(false);
            }
            start.run();
        }
        this.uniqueWork.put(uniqueWorkName, done);
    }

    /** Enqueues the request as b does; the operation completes once the request is held. */
    public final app b(String uniqueWorkName, int existingWorkPolicy, apk request) {
        b(uniqueWorkName, existingWorkPolicy, (OneTimeWorkRequest) request);
        return new app(Futures.immediateFuture(null));
    }

    /**
     * Starts the request on the background thread, or, when it requires charging and the device
     * is not charging, waits for charging from now on (before the enqueue returns).
     */
    private void schedule(OneTimeWorkRequest request, SettableFuture done) {
        if (request.b.i != null && request.b.i.requiresCharging
                && !this.context.getSystemService(BatteryManager.class).isCharging()) {
            runWhenCharging(request, done);
        } else {
            this.executor.execute(() -> run(request, done));
        }
    }

    private void run(OneTimeWorkRequest request, SettableFuture done) {
        if (done.isDone()) {
            return;
        }
        try {
            ListenableWorker worker = (ListenableWorker) request.workerClass
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(this.context, new WorkerParameters(request.id, request.b.d));
            ListenableFuture result = worker.c();
            result.addListener(() -> done.set(null), DirectExecutor.INSTANCE);
        } catch (ReflectiveOperationException | RuntimeException e) {
            done.setException(e);
        }
    }

    /** Starts the request when the device next starts charging. */
    private void runWhenCharging(OneTimeWorkRequest request, SettableFuture done) {
        IntentFilter filter = new IntentFilter(BatteryManager.ACTION_CHARGING);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        this.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                WorkManager.this.context.unregisterReceiver(this);
                schedule(request, done);
            }
        }, filter);
    }
}
