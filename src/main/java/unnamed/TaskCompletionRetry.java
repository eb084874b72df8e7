package unnamed;

import android.accounts.Account;

import com.google.android.apps.cerebra.dunlin.network.workers.TaskCompletionUploadWorker;

import java.util.function.Function;

/**
 * What follows one task completion upload: on success (mode 1) the event is deleted from the
 * stored events, on failure (mode 0) it stays stored for the next run and the account's token is
 * refreshed. Gives whether the upload succeeded.
 */
public final class TaskCompletionRetry implements Function {
    private static final Logger LOGGER = Logger.named("com/google/android/apps/cerebra/dunlin/network/workers/TaskCompletionRetry");
    private final TaskCompletionUploadWorker worker;
    private final long eventTimestamp;
    private final Account account;
    private final int mode;

    public TaskCompletionRetry(TaskCompletionUploadWorker worker, long eventTimestamp, Account account, int mode) {
        this.worker = worker;
        this.eventTimestamp = eventTimestamp;
        this.account = account;
        this.mode = mode;
    }

    @Override
    public Object apply(Object input) {
        if (mode == 1) {
            worker.database.deleteByTimestamp(eventTimestamp);
            return true;
        }
        LOGGER.atWarning().withCause((Throwable) input).log("Task completion event of %s not uploaded", eventTimestamp);
        worker.refreshAccount(account);
        return false;
    }
}
