/*
 * Async step of StudyWithdrawCleanupWorker. It ignores its input and reads the current task set
 * from the worker's repository. It then hands the data sources that StudyTaskFilter lets through
 * to CleanupTaskCollector, which fills a list. That list, NullListFunction and the manager's
 * executor then produce the returned future.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studymanagement.registry.StudyWithdrawCleanupWorker;


import java.util.ArrayList;

public final class WithdrawCleanupChain implements AsyncFunction {
    private final StudyWithdrawCleanupWorker worker;

    public WithdrawCleanupChain(StudyWithdrawCleanupWorker studyWithdrawCleanupWorker) {
        this.worker = studyWithdrawCleanupWorker;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        StudyWithdrawCleanupWorker studyWithdrawCleanupWorker = this.worker;
        DataSourceManager dataSourceManager = studyWithdrawCleanupWorker.dataCleaner;
        ImmutableSet allTasks = studyWithdrawCleanupWorker.repository.getAllTasks();
        ArrayList arrayList = new ArrayList();
        dataSourceManager.dataSources.stream().filter(new StudyTaskFilter(allTasks)).forEach(new CleanupTaskCollector(dataSourceManager, arrayList));
        return Futures.g(Futures.i(arrayList), NullListFunction.INSTANCE, dataSourceManager.executor);
    }
}
