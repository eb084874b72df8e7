package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.dunlin.studypages.consent.ConsentActivity;

/**
 * Once a failure dialog of the consent screen closes, leaves for the study's summary: kind 0 the
 * consent wasn't recorded, 1 the person already takes part.
 */
public final class FailureDialogListener implements DialogInterface.OnDismissListener {
    private final ConsentActivity activity;
    private final Throwable cause;
    private final int kind;

    public FailureDialogListener(ConsentActivity activity, Throwable cause, int kind) {
        this.activity = activity;
        this.cause = cause;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        String reason = kind == 0 ? "Consent recording failed: " : "Existing participant: ";
        new ExitDialogListener(activity, reason + cause.getMessage()).onConfirm();
    }
}
