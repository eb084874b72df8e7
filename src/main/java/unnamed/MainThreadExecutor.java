/*
 * An executor backed by an Android Handler: execute posts the Runnable as it is, and submit wraps
 * the Callable in a CallableRunnable that passes its result or exception to a new SettableFuture.
 * All work runs on the Handler's thread. The executor cannot be shut down, so both shutdown calls
 * throw, and isShutdown and isTerminated always return false.
 */
package unnamed;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class MainThreadExecutor extends hzx {
    private final Handler handler;

    public MainThreadExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public ListenableFuture submit(Callable callable) {
        SettableFuture future = SettableFuture.d();
        handler.post(new CallableRunnable(future, callable));
        return future;
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public void shutdown() {
        throw new UnsupportedOperationException("UI executor cannot be shut down!");
    }

    @Override
    public List shutdownNow() {
        throw new UnsupportedOperationException("UI executor cannot be shut down!");
    }
}
