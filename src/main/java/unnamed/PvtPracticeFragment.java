/*
 * X inflates the page and picks one of two branches. In both, a button click passes a
 * configuration and a completion callback to the host's showStimulusFragment. A practice
 * completion lowers the host's numPracticeAttempts and calls showPracticeFragment. A main
 * completion returns the reaction times with RESULT_OK and finishes the host.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.pvt.PvtActivity;

/**
 * The page before each attempt of the reaction-time test: while practice attempts are left
 * (argument numPracticePvtAttempts) it starts the next one with the practice configuration;
 * then it starts the main assessment, whose reaction times become the activity's result.
 */
public final class PvtPracticeFragment extends Fragment {
    public PvtActivity pvtHost;

    public void setArgumentsBundle(Bundle args) {
        setArguments(args);
    }

    @Override
    public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pvt_practice_fragment, container, false);
        TextView text = view.findViewById(R.id.pvt_practice_text);
        Button button = view.findViewById(R.id.pvt_practice_button);
        // Without arguments the count is zero, so the page goes straight to the main test.
        int attemptsLeft = arguments == null ? 0 : arguments.getInt("numPracticePvtAttempts");
        PvtActivity host = pvtHost;
        // A positive count without a practice configuration also falls through to the main test.
        if (attemptsLeft > 0 && host.practicePvtConfig.isPresent()) {
            // The count serves as both the plural quantity and the format argument, so 3 picks the
            // plural form for 3 and fills in 3.
            text.setText(host.getResources().getQuantityString(R.plurals.pvt_practice_attempts_left, attemptsLeft, attemptsLeft));
            button.setText(R.string.pvt_practice_start);
            button.setOnClickListener(v -> host.showStimulusFragment((PvtConfig) host.practicePvtConfig.get(), times -> {
                host.numPracticeAttempts--;
                host.showPracticeFragment();
            }));
        } else {
            text.setText(R.string.pvt_test_ready);
            button.setText(R.string.pvt_test_start);
            button.setOnClickListener(v -> host.showStimulusFragment(host.pvtConfig, times -> {
                host.setResult(Activity.RESULT_OK, new Intent().putExtra("reactionTimesMillis", times));
                host.finish();
            }));
        }
        return view;
    }
}
