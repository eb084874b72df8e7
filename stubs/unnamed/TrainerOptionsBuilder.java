package unnamed;

import com.google.android.gms.learning.TrainingInterval;

/** Stand-in for the builder of Play services' InAppTrainerOptions: the values it gathers. */
public final class TrainerOptionsBuilder {
    public String populationName;
    public String taskName;
    public int minExampleCount;
    public TrainingInterval interval;
    public Object extraOptions;
}
