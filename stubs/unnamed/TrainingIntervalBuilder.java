package unnamed;

import com.google.android.gms.learning.TrainingInterval;

/** Stand-in for the builder of Play services' TrainingInterval: its type and duration. */
public final class TrainingIntervalBuilder {
    public int type;
    public long durationMs;

    public TrainingInterval build() {
        return new TrainingInterval(type, durationMs);
    }
}
