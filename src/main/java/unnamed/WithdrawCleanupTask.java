/*
 * Cleanup step of the withdraw worker. After the registry's checkInitialized, it streams the
 * registry's studies through ActiveStudyFilter, StudyTaskFlattener and StudyIdMapper into a set of
 * ids, then deletes each id's stored task runs with the DAO's shared delete statement, one
 * transaction per id. The input is ignored and null is returned.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studymanagement.registry.StudyWithdrawCleanupWorker;

import java.util.stream.Collectors;

import java.util.Iterator;
import java.util.function.Function;

public final class WithdrawCleanupTask implements Function {
    private final StudyWithdrawCleanupWorker worker;

    public WithdrawCleanupTask(StudyWithdrawCleanupWorker worker) {
        this.worker = worker;
    }

    @Override
    public final Object apply(Object o) {
        StudyWithdrawCleanupWorker worker = this.worker;
        Void v = (Void) o;

        TaskRunDao taskRunDao = worker.withdrawManager.taskRunDao();
        StudyRegistry repository = worker.repository;

        repository.checkInitialized();

        // Collecting into a set drops duplicates, so each id is deleted once.
        Iterator studyIds = ((ImmutableSet) repository.getStudies().stream()
                .filter(new ActiveStudyFilter(repository))
                .flatMap(StudyTaskFlattener.INSTANCE)
                .map(StudyIdMapper.INSTANCE)
                .collect(Collectors.collectingAndThen(Collectors.toSet(), CollectStudyIds.INSTANCE)))
                .bh_2();

        // Delete the stored task runs of every collected study in its own transaction.
        while (studyIds.hasNext()) {
            String studyId = (String) studyIds.next();

            ((LogBuilder) ((LogBuilder) StudyWithdrawCleanupWorker.logger.d()).n("com/google/android/apps/cerebra/dunlin/studymanagement/registry/StudyWithdrawCleanupWorker", "lambda$startWork$1", 67, "StudyWithdrawCleanupWorker.java")).t("Cleaning up task runs for %s.", studyId);

            TaskRunDaoImpl taskRunDaoImpl = (TaskRunDaoImpl) taskRunDao;
            taskRunDaoImpl.database.g();
            SqliteStatement acquire = taskRunDaoImpl.deleteByTaskIdQuery.e();
            // A null id is bound through f at parameter 1; any other id is bound as a string by i.
            if (studyId == null) {
                acquire.f(1);
            } else {
                acquire.i(1, studyId);
            }
            // h runs only after the statement is acquired and bound; if it throws, the catch below
            // is not reached.
            taskRunDaoImpl.database.h();
            try {
                acquire.b();
                ((TaskRunDaoImpl) taskRunDao).database.j();
                taskRunDaoImpl.database.i();
                taskRunDaoImpl.deleteByTaskIdQuery.f(acquire);
            } catch (Throwable th) {
                // On any throwable, i and f still run, as on success, before the throwable is
                // rethrown, which stops the loop and leaves the remaining ids untouched.
                taskRunDaoImpl.database.i();
                taskRunDaoImpl.deleteByTaskIdQuery.f(acquire);
                throw th;
            }
        }
        return null;
    }
}
