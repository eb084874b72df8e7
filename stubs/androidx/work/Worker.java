package androidx.work;

import android.content.Context;

import unnamed.ListenableFuture;
import unnamed.SettableFuture;
import unnamed.WorkerResult;

/**
 * Stand-in for the work manager's synchronous worker: its doWork runs on the work manager's
 * background thread when the work is started, and its result completes the work.
 */
public abstract class Worker extends ListenableWorker {

    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /** Does the work on the calling background thread. */
    public abstract WorkerResult doWork();

    @Override
    public final ListenableFuture c() {
        SettableFuture result = SettableFuture.create();
        try {
            result.set(doWork());
        } catch (RuntimeException e) {
            result.setException(e);
        }
        return result;
    }
}
