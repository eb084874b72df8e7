/*
 * Withdraws the user from a study on click: it measures the time since consent, passes the study
 * to the withdrawal helper's recordConsent with fixed string resources and log callbacks, turns
 * off contributing, removes the stored consent version, app version and time, logs the elapsed
 * duration, and opens the summary screen with the withdrawn flag.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.cerebra.dunlin.studypages.StudySummaryActivity;
import com.google.android.apps.cerebra.dunlin.studypages.StudyWithdrawActivity;

import java.time.Duration;

public final class WithdrawClickListener implements View.OnClickListener {
    private final StudyWithdrawActivity activity;
    private final String studyId;

    public WithdrawClickListener(StudyWithdrawActivity activity, String str) {
        this.activity = activity;
        this.studyId = str;
    }

    @Override
    public final void onClick(View view) {
        StudyWithdrawActivity activity = this.activity;
        String str = this.studyId;

        // Computed before the consent time is removed below. Consent stored at 1,000 ms with now
        // at 61,000 ms gives 60 seconds; with no stored time the base is epoch 0.
        Duration duration = Duration.ofMillis(activity.clock.a().toEpochMilli() - activity.studyStartProvider.getConsentAcceptedTime(str).toEpochMilli());
        activity.study.validate();
        activity.withdrawalHelper.recordConsent(activity.study, WithdrawSuccessCallback.INSTANCE, WithdrawFailureCallback.INSTANCE, ImmutableList.i(2131951788, 2131951786, 2131951785, 2131951787), 430);
        activity.studyRepository.setContributing(str, false);
        // Forget the stored consent of this study.
        PrefsProvider.a(activity.studyStartProvider.context).edit().remove(str.length() != 0 ? "consent_accepted_version_".concat(str) : new String("consent_accepted_version_")).remove(str.length() != 0 ? "consent_accepted_app_version_".concat(str) : new String("consent_accepted_app_version_")).remove(str.length() != 0 ? "consent_accepted_time_".concat(str) : new String("consent_accepted_time_")).commit();
        // Uses the duration taken before the prefs were cleared.
        activity.analyticsLogger.recordTimedSignal(str, duration);
        Intent intent = new Intent(activity, StudySummaryActivity.class);
        // The summary screen receives withdrawn=true and the same studyID.
        intent.putExtra("withdrawn", true);
        intent.putExtra("studyID", str);
        intent.addFlags(67108864);
        activity.startActivity(intent);
    }
}
