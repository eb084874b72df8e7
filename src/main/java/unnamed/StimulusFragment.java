package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Random;

/**
 * One attempt of the reaction-time test: for each of the configuration's stimuli it waits a random
 * time in the configured range, shows the stimulus and measures the time until the screen is
 * tapped. A tap before the stimulus starts that wait again. When the last stimulus is answered the
 * callback gets the reaction times. The subclasses draw the stimulus.
 */
public abstract class StimulusFragment extends Fragment {
    private static final String CONFIG_KEY = "pvtConfig";

    public StimulusCallback callback;
    protected FrameLayout screen;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private final Runnable showStimulus = this::onStimulusShown;
    private PvtConfig config;
    private long[] reactionTimes;
    private int answered;
    private long shownAt = -1;

    /** A fragment of the given kind for the configuration. */
    public static StimulusFragment newInstance(Class<? extends StimulusFragment> kind, PvtConfig config) {
        StimulusFragment fragment;
        try {
            fragment = kind.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + kind, e);
        }
        Bundle args = new Bundle();
        args.putByteArray(CONFIG_KEY, config.toByteArray());
        fragment.setArguments(args);
        return fragment;
    }

    /** Shows the stimulus on the screen. */
    protected abstract void showStimulus();

    /** Takes the stimulus away, showing the reaction time measured. */
    protected abstract void hideStimulus(long reactionTimeMillis);

    @Override
    public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        config = BundleProtos.get(arguments, CONFIG_KEY, PvtConfig.DEFAULT_INSTANCE, ProtoRegistry.getDefault());
        reactionTimes = new long[Math.max(1, config.numStimuli)];
        screen = new FrameLayout(inflater.getContext());
        screen.setBackgroundColor(0xFF000000);
        screen.setOnClickListener(v -> onTap());
        return screen;
    }

    @Override
    public void ab() {
        scheduleStimulus();
    }

    @Override
    public void ad() {
        handler.removeCallbacks(showStimulus);
    }

    private void scheduleStimulus() {
        shownAt = -1;
        int min = config.minIntervalMillis;
        int span = Math.max(0, config.maxIntervalMillis - min);
        handler.postDelayed(showStimulus, min + (span == 0 ? 0 : random.nextInt(span + 1)));
    }

    private void onStimulusShown() {
        shownAt = SystemClock.uptimeMillis();
        showStimulus();
    }

    private void onTap() {
        if (answered >= reactionTimes.length) {
            return;
        }
        if (shownAt < 0) {
            // Too early: the wait starts again.
            handler.removeCallbacks(showStimulus);
            scheduleStimulus();
            return;
        }
        long reactionTime = SystemClock.uptimeMillis() - shownAt;
        reactionTimes[answered++] = reactionTime;
        hideStimulus(reactionTime);
        if (answered < reactionTimes.length) {
            scheduleStimulus();
        } else if (callback != null) {
            callback.onAttemptComplete(reactionTimes.clone());
        }
    }

    /** The time since the stimulus was shown, or -1 while none is shown. */
    protected final long elapsedMillis() {
        return shownAt < 0 ? -1 : SystemClock.uptimeMillis() - shownAt;
    }
}
