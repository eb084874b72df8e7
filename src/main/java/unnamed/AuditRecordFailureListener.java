package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.dunlin.contribute.ContributeFlowActivity;

/**
 * Records the failed audit record request and ends the flow when the dialog is dismissed.
 */
public final class AuditRecordFailureListener implements DialogInterface.OnDismissListener {
    private final ContributeFlowActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Any dismissal, not only a button tap, records the failure and finishes the activity, so
        // the flow cannot continue past this dialog.
        ContributeFlowActivity activity = this.activity;
        activity.auditLogger.recordPairEvent(activity.studyConfig.getStudyId(), "ARI audit record request failed.");
        activity.finishWithFailure();
    }

    public AuditRecordFailureListener(ContributeFlowActivity activity) {
        this.activity = activity;
    }
}
