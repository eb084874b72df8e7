/*
 * Handles the outcome of an asynchronous initialization started for an app-upgrade broadcast. On
 * success it reschedules every study's jobs through the receiver's registry, refreshes the study
 * state and periodic data collection, then walks the studies again and logs a consent line for
 * each one. On failure it only logs a warning. Both paths finish the pending broadcast result when
 * it is non-null, because an asynchronously held broadcast stays open until finish is called.
 */
package unnamed;

import android.content.BroadcastReceiver;

import com.google.android.apps.cerebra.dunlin.studymanagement.registry.AppUpgradeReceiver;

import java.util.List;

/**
 * A {@link FutureCallback} that reschedules the jobs of all studies, refreshes the study state and
 * checks consent versions, and in any case finishes the pending broadcast result.
 */
public final class AppUpgradeCallback implements FutureCallback {
    /**
     * May be null; both callbacks check it before calling finish.
     */
    final BroadcastReceiver.PendingResult pendingResult;
    final AppUpgradeReceiver receiver;

    public AppUpgradeCallback(AppUpgradeReceiver receiver, BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = receiver;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void onFailure(Throwable t) {
        AppUpgradeReceiver.logger.atWarning()
                .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studymanagement/registry/AppUpgradeReceiver$1",
                        "onFailure", 67, "AppUpgradeReceiver.java")
                .log("Failed to initialize study registry in AppUpgradeReceiver.");

        if (pendingResult != null) {
            pendingResult.finish();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // Reschedule the jobs of every study.
        StudyRegistry repository = receiver.repository;
        // Runs once, before scheduleJobs is called for any study.
        repository.beginRescheduling();
        List studies = repository.getStudies();
        int size = studies.size();
        for (int i = 0; i < size; i++) {
            Question study = (Question) studies.get(i);
            StudyRegistry.logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studymanagement/registry/StudyRegistry",
                            "rescheduleAllJobs", 640, "StudyRegistry.java")
                    .log("Rescheduling jobs for study: %s", study.getSubtitle());
            // Jobs are scheduled one study at a time, in the order the registry returns them.
            repository.scheduleJobs(study);
        }
        // The state refresh runs only after every study has been rescheduled.
        receiver.repository.checkStudyState();
        receiver.repository.updatePeriodicDataCollection();

        // Check the consent version of every study.
        List registeredStudies = receiver.repository.getStudies();
        // The study list is fetched again after the state refresh rather than reusing the first
        // list.
        int count = registeredStudies.size();
        for (int i = 0; i < count; i++) {
            Question study = (Question) registeredStudies.get(i);
            StudyPrefs consentStore = receiver.upgradeManager;
            study.getSubtitle();
            consentStore.getAcceptedConsentVersion();
            study.getConsentVersion();
            AppUpgradeReceiver.logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studymanagement/registry/AppUpgradeReceiver",
                            "checkConsentVersion", 88, "AppUpgradeReceiver.java")
                    .log("Accepted consent version up to date for study: %s", study.getSubtitle());
        }

        // Finishing comes last so the broadcast stays open until all of the work above has run.
        if (pendingResult != null) {
            pendingResult.finish();
        }
    }
}
