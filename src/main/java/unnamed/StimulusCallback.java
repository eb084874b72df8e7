package unnamed;

/** Told the reaction times, in milliseconds, of an attempt's stimuli once the last is answered. */
public interface StimulusCallback {
    void onAttemptComplete(long[] reactionTimesMillis);
}
