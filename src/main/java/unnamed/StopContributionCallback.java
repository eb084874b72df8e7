/*
 * Callback that setContributing attaches to a study's future when contribution stops. It only
 * logs, naming the study by its subtitle, and on failure it adds the throwable's text, so a failed
 * stop is neither retried nor passed back to the caller.
 */
package unnamed;

final class StopContributionCallback implements FutureCallback {
    final Question study;

    public StopContributionCallback(Question question) {
        this.study = question;
    }

    @Override
    public final void onSuccess(Object obj) {
        StudyRegistry.LOGGER.d().n("com/google/android/apps/cerebra/dunlin/studymanagement/registry/StudyRegistry$2", "onSuccess", 423, "StudyRegistry.java").t("Finished stop-contribution tasks for study: %s", this.study.getSubtitle());
    }

    @Override
    public final void onFailure(Throwable th) {
        StudyRegistry.LOGGER.b().n("com/google/android/apps/cerebra/dunlin/studymanagement/registry/StudyRegistry$2", "onFailure", 428, "StudyRegistry.java").u("Failure to finish stop-contribution tasks for study: %s message: %s", this.study.getSubtitle(), th.toString());
    }
}
