package unnamed;

import android.accounts.Account;

import com.google.android.apps.cerebra.dunlin.network.workers.TaskCompletionUploadWorker;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Uploads the stored task completion events one after another, in their stored order, each for
 * the account of its study; events of studies without an account in this run stay stored. The
 * work succeeds when every upload did, else it is to be retried.
 */
public final class TaskCompletionChain implements AsyncFunction {
    private final TaskCompletionUploadWorker worker;
    private final Map studies;

    public TaskCompletionChain(TaskCompletionUploadWorker worker, ListenableFuture events, Map studies) {
        this.worker = worker;
        this.studies = studies;
    }

    @Override
    public ListenableFuture apply(Object input) {
        ListenableFuture chain = Futures.immediateFuture(true);
        for (Object item : (List) input) {
            TaskCompletionEventEntity event = (TaskCompletionEventEntity) item;
            Optional account = (Optional) studies.get(event.study);
            if (account == null) {
                continue;
            }
            chain = Futures.transformAsync(chain, allDone -> Futures.transform(
                    worker.uploadEvent(event.getEventType(), event.timestamp, (Account) account.get()),
                    done -> (Boolean) allDone && (Boolean) done, DirectExecutor.INSTANCE), worker.executor);
        }
        return Futures.transform(chain, allDone -> (Boolean) allDone ? WorkerResult.success() : WorkerResult.retry(),
                DirectExecutor.INSTANCE);
    }
}
