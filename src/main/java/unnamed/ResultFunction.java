package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * The result of an upload worker once its uploads are done: success when all of them succeeded,
 * else retry, so the work manager runs the worker again after its backoff.
 */
public final class ResultFunction implements Callable {
    private static final Logger LOGGER = Logger.named("com/google/android/apps/cerebra/dunlin/network/workers/ResultFunction");
    private final ListenableFuture uploads;

    public ResultFunction(ListenableFuture uploads, int unusedKind) {
        this.uploads = uploads;
    }

    @Override
    public Object call() {
        try {
            Futures.getDone(uploads);
            return WorkerResult.success();
        } catch (ExecutionException | CancellationException e) {
            LOGGER.atWarning().withCause(e).log("Uploads failed, to be retried");
            return WorkerResult.retry();
        }
    }
}
