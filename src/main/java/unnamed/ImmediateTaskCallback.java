/*
 * Callback that ImmediateTaskRunnable attaches to a task's future. Both outcomes only write a
 * fixed log message, and the failure message also receives the throwable, so nothing is retried or
 * rethrown.
 */
package unnamed;

final class ImmediateTaskCallback implements FutureCallback {
    public ImmediateTaskCallback() {
    }

    @Override
    public final void onSuccess(Object obj) {
        StudyRegistry.LOGGER.d().n("com/google/android/apps/cerebra/dunlin/studymanagement/registry/StudyRegistry$3", "onSuccess", 479, "StudyRegistry.java").r("Immediate task successfully completed.");
    }

    @Override
    public final void onFailure(Throwable th) {
        StudyRegistry.LOGGER.c().p(th).n("com/google/android/apps/cerebra/dunlin/studymanagement/registry/StudyRegistry$3", "onFailure", 484, "StudyRegistry.java").r("Immediate task failed to complete successfully.");
    }
}
