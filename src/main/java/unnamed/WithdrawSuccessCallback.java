/*
 * Success callback that the withdraw click passes to recordConsent; it casts the result to Status
 * and logs a fixed message without reading it. A result of any other type throws
 * ClassCastException. It holds no state, so one INSTANCE is shared.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studypages.StudyWithdrawActivity;
import com.google.android.gms.common.api.Status;

final class WithdrawSuccessCallback implements OnSuccessListener {
    static final OnSuccessListener INSTANCE = new WithdrawSuccessCallback();

    private WithdrawSuccessCallback() {
    }

    @Override
    public final void onSuccess(Object obj) {
        Status status = (Status) obj;
        ((LogBuilder) ((LogBuilder) StudyWithdrawActivity.logger.d()).n("com/google/android/apps/cerebra/dunlin/studypages/StudyWithdrawActivity", "lambda$onCreate$0", 88, "StudyWithdrawActivity.java")).r("Revoke consent ARI request succeeded");
    }
}
