package androidx.work;

import android.content.Context;

import unnamed.ListenableFuture;

/**
 * Stand-in for the work manager's asynchronous worker: the work manager creates it through its
 * (Context, WorkerParameters) constructor and calls c() (startWork) to run it; the returned
 * future completes with the result of the work. The parameters carry the work's input data.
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

    /** Starts the work; the future completes with its result. A worker overrides c() or startWork(). */
    public ListenableFuture c() {
        return startWork();
    }

    public ListenableFuture startWork() {
        throw new IllegalStateException(getClass().getName() + " has no work to start");
    }
}
