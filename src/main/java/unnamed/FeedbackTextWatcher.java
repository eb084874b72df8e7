/*
 * Text watcher that keeps the feedback screen's send control in step with the message field and
 * the spinner.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.apps.cerebra.dunlin.feedback.SendFeedbackActivity;

public final class FeedbackTextWatcher implements TextWatcher {
    final SendFeedbackActivity activity;
    final EditText text;
    final Spinner spinner;

    public FeedbackTextWatcher(SendFeedbackActivity sendFeedbackActivity, EditText editText, Spinner spinner) {
        this.activity = sendFeedbackActivity;
        this.text = editText;
        this.spinner = spinner;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Runs on every change, including each typed character, deletions and programmatic text
        // updates, so updateSendEnabled always sees the current text. afterTextChanged and
        // beforeTextChanged are empty, so only this hook drives the check.
        this.activity.updateSendEnabled(this.text, this.spinner);
    }
}
