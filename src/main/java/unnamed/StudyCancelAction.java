/*
 * Ends study enrollment when the user cancels. It logs the reason and records it in the audit
 * logger, using a different logger method for the eligibility step, the consent form step and any
 * other step, then sets result code 0 and finishes the activity.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.contribute.ContributeFlowActivity;

/**
 * Cancels study enrollment and logs the reason.
 */
public final class StudyCancelAction implements CancelCallback {
    private final ContributeFlowActivity activity;
    private final String cancelReason;

    @Override
    public final void execute() {
        ContributeFlowActivity activity = this.activity;
        String cancelReason = this.cancelReason;
        ((LogBuilder) ((LogBuilder) ContributeFlowActivity.LOGGER.c()).n("com/google/android/apps/cerebra/dunlin/contribute/ContributeFlowActivity", "lambda$showCancelFragment$5", 243, "ContributeFlowActivity.java")).t("Study enrollment flow cancelled. %s", cancelReason);
        // The eligibility test runs first, so a step matching both tests is recorded as a named
        // error.
        if (activity.isConsentEligibilityStep()) {
            AbstractEventLogger auditLogger = activity.auditLogger;
            activity.studyConfig.getStudyId();
            auditLogger.recordNamedError(cancelReason);
        } else if (activity.isConsentFormStep()) {
            AbstractEventLogger auditLogger = activity.auditLogger;
            activity.studyConfig.getStudyId();
            auditLogger.recordNamedState(cancelReason);
        } else {
            AbstractEventLogger auditLogger = activity.auditLogger;
            activity.studyConfig.getStudyId();
            auditLogger.recordNamedSignal(cancelReason);
        }
        // Result code 0 is Activity.RESULT_CANCELED, so the calling activity sees the flow as
        // cancelled.
        activity.setResult(0);
        activity.finish();
    }

    public StudyCancelAction(ContributeFlowActivity activity, String cancelReason) {
        this.activity = activity;
        this.cancelReason = cancelReason;
    }
}
