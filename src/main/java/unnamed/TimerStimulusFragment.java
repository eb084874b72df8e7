/*
 * Shows a running millisecond counter during the stimulus. showStimulus builds the TextView once
 * and starts a tick that reposts itself on the main looper. hideStimulus stops the tick and shows
 * the reaction time.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The timer stimulus: a millisecond counter starts running and stops at the tap. */
public final class TimerStimulusFragment extends StimulusFragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView counter;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long elapsed = elapsedMillis();
            // A negative elapsedMillis ends the loop without reposting. Otherwise the tick runs
            // again about every 16 ms.
            if (elapsed >= 0) {
                counter.setText(String.valueOf(elapsed));
                handler.postDelayed(this, 16);
            }
        }
    };

    @Override
    protected void showStimulus() {
        if (counter == null) {
            counter = new TextView(screen.getContext());
            counter.setTextColor(0xFFFFC107);
            counter.setTextSize(48);
            screen.addView(counter, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        // The view is reused across showings, so the count is reset here.
        counter.setText("0");
        handler.post(tick);
    }

    @Override
    protected void hideStimulus(long reactionTimeMillis) {
        // Removing the tick before writing keeps a pending tick from overwriting the reaction
        // time.
        handler.removeCallbacks(tick);
        counter.setText(String.valueOf(reactionTimeMillis));
    }
}
