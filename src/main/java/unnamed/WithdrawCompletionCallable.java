/*
 * Last step of the withdraw cleanup worker: logs completion and returns a success WorkerResult. It
 * holds no state, so the single INSTANCE is shared.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studymanagement.registry.StudyWithdrawCleanupWorker;

import java.util.concurrent.Callable;

public final class WithdrawCompletionCallable implements Callable {
    public static final Callable INSTANCE = new WithdrawCompletionCallable();

    private WithdrawCompletionCallable() {
    }

    @Override
    public final Object call() {
        ((LogBuilder) ((LogBuilder) StudyWithdrawCleanupWorker.logger.d()).n("com/google/android/apps/cerebra/dunlin/studymanagement/registry/StudyWithdrawCleanupWorker", "lambda$startWork$2", 77, "StudyWithdrawCleanupWorker.java")).r("Completed withdraw worker.");
        return WorkerResult.success();
    }
}
