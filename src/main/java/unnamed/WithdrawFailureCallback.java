/*
 * Failure callback that the withdraw click passes to recordConsent; it logs the exception with a
 * fixed message and does nothing else. It holds no state, so one INSTANCE is shared.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studypages.StudyWithdrawActivity;

final class WithdrawFailureCallback implements OnFailureListener {
    static final OnFailureListener INSTANCE = new WithdrawFailureCallback();

    private WithdrawFailureCallback() {
    }

    @Override
    public final void onFailure(Exception exc) {
        ((LogBuilder) ((LogBuilder) ((LogBuilder) StudyWithdrawActivity.logger.b()).p(exc)).n("com/google/android/apps/cerebra/dunlin/studypages/StudyWithdrawActivity", "lambda$onCreate$1", 89, "StudyWithdrawActivity.java")).r("ARI audit record request failed");
    }
}
