/*
 * Groups the background ExecutorService and the main Executor that a study screen's view model
 * uses; ConsentCheckRunnable publishes its result through mainExecutor. StudyExecutorsFactory
 * builds it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class StudyExecutors extends BaseViewModel {
    public final ExecutorService serviceExecutor;
    public final Executor mainExecutor;
    // The service executor, as the study settings screen names it.
    public final ExecutorService executor;

    public StudyExecutors(ExecutorService executorService, Executor executor) {
        this.serviceExecutor = executorService;
        this.mainExecutor = executor;
        this.executor = executorService;
    }
}
