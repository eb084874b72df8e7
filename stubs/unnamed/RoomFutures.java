package unnamed;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Room runtime's Guava support: runs a DAO's query callable off the calling
 * thread and hands its result out as a future. The query is released once it has run;
 * cancelling the future cancels the query through its signal.
 */
public final class RoomFutures {
    private static final ExecutorService QUERY_EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "room-query");
        thread.setDaemon(true);
        return thread;
    });

    private RoomFutures() {
    }

    public static ListenableFuture createFuture(RoomDatabase database, Callable callable,
            RoomSQLiteQuery query, CancellationSignal signal) {
        ListenableFuture future = Futures.submit(() -> {
            try {
                return callable.call();
            } finally {
                query.release();
            }
        }, QUERY_EXECUTOR);
        future.addListener(() -> {
            if (future.isCancelled()) {
                signal.cancel();
            }
        }, DirectExecutor.INSTANCE);
        return future;
    }
}
