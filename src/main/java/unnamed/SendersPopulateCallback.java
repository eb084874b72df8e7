/*
 * Observer that fills the feedback screen's sender spinner once the account listing finishes, then
 * refreshes the given LiveData with the activity.
 */
package unnamed;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.android.apps.cerebra.dunlin.feedback.SendFeedbackActivity;

import java.util.stream.Collectors;

import java.util.Collection;
import java.util.List;

public final class SendersPopulateCallback implements Observer2 {
    private final SendFeedbackActivity activity;
    private final Spinner spinner;
    private final LiveData refresher;

    public SendersPopulateCallback(SendFeedbackActivity sendFeedbackActivity, Spinner spinner, LiveData observableData) {
        this.activity = sendFeedbackActivity;
        this.spinner = spinner;
        this.refresher = observableData;
    }

    @Override // unnamed.Observer2
    public final void onResult(Object obj) {
        SendFeedbackActivity sendFeedbackActivity = this.activity;
        Spinner spinner = this.spinner;
        LiveData observableData = this.refresher;
        TaskResult taskResult = (TaskResult) obj;
        ImmutableList.Builder builder = ImmutableList.builder();
        // A fixed entry always goes first, so the list is never empty and index 0 is valid even
        // when listing fails. Example: two accounts give three entries, with the fixed entry
        // selected.
        builder.add("Google User");
        if (taskResult.isSuccess()) {
            // On success each account becomes its name through AccountNameFunction, in listing
            // order. On failure the error is logged and only the fixed entry remains.
            builder.addAll((List) ((Collection) taskResult.value).stream().map(AccountNameFunction.INSTANCE).collect(Collectors.toList()));
        } else {
            ((LogBuilder) ((LogBuilder) SendFeedbackActivity.logger.atSevere()).at("com/google/android/apps/cerebra/dunlin/feedback/SendFeedbackActivity", "lambda$populateSenders$2", 202, "SendFeedbackActivity.java")).log("Listing out the accounts did not succeed.");
        }
        ImmutableList build = builder.build();
        spinner.setAdapter(new ArrayAdapter(sendFeedbackActivity, 2131558431, build));
        spinner.setSelection(0);
        // Runs in both outcomes, after the spinner has its adapter and selection.
        observableData.refresh(sendFeedbackActivity);
    }
}
