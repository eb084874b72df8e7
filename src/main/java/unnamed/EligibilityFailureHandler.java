/*
 * Ends the contribute flow after eligibility screening fails. It writes a log line, records a
 * heartbeat and then a pair event with the study id in the audit logger, and finally calls
 * finishWithFailure on the activity.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.contribute.ContributeFlowActivity;

/**
 * Ends the contribute flow after the eligibility screening failed.
 */
public final class EligibilityFailureHandler {
    private final ContributeFlowActivity activity;

    public final void handleEligibilityFailure() {
        ContributeFlowActivity activity = this.activity;
        ((LogBuilder) ((LogBuilder) ContributeFlowActivity.LOGGER.c()).n("com/google/android/apps/cerebra/dunlin/contribute/ContributeFlowActivity", "lambda$onContinueButtonTapped$6", 285, "ContributeFlowActivity.java")).r("Eligibility screening failed");
        AbstractEventLogger auditLogger = activity.auditLogger;
        activity.studyConfig.getStudyId();
        auditLogger.recordHeartbeat();
        // The pair event carries the study id and the same message that was logged above.
        activity.auditLogger.recordPairEvent(activity.studyConfig.getStudyId(), "Eligibility screening failed");
        activity.finishWithFailure();
    }

    public EligibilityFailureHandler(ContributeFlowActivity activity) {
        this.activity = activity;
    }
}
