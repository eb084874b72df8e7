package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs a Callable on whatever thread runs it and passes its result or exception to a
 * SettableFuture; MainThreadExecutor.submit posts one of these to its Handler.
 */
final class CallableRunnable implements Runnable {
    private final SettableFuture future;
    private final Callable callable;

    public CallableRunnable(SettableFuture future, Callable callable) {
        this.future = future;
        this.callable = callable;
    }

    @Override
    public final void run() {
        SettableFuture future = this.future;
        Callable callable = this.callable;
        try {
            future.j(callable.call());
        } catch (Exception e) {
            // The exception goes to the future before it is rethrown wrapped in a
            // RuntimeException, so run() still ends abnormally on the running thread.
            future.k(e);
            throw new RuntimeException(e);
        }
    }
}
