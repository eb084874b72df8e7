package androidx.work;

import android.content.Context;

import unnamed.ListenableFuture;

/**
 * Stand-in for the work manager's asynchronous worker: the work manager creates it through its
 * (Context, WorkerParameters) constructor and calls c() (startWork) to run it; the returned
 * future completes with the result of the work.
 */
public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters workerParams;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    /** Starts the work; the future completes with its result. */
    public abstract ListenableFuture c();
}
