package com.google.android.gms.learning;

/**
 * Stand-in for Play services' in-app trainer options: the population to train for, the task name
 * under which its plan is fetched, the minimum number of examples and the training interval. The
 * arguments that the app passes as constants are kept as given.
 */
public final class InAppTrainerOptions {
    public final String populationName;
    public final int minExampleCount;
    public final boolean attested;
    public final String taskName;
    public final TrainingInterval interval;
    public final Object extraOptions;

    public InAppTrainerOptions(String populationName, int minExampleCount, boolean attested,
            String taskName, int jobSchedulerJobId, Object contextData, Object storeName,
            Object resultHandler, long deadlineMs, Object trainerConfig, TrainingInterval interval,
            Object extraOptions, Object attestationMode) {
        this.populationName = populationName;
        this.minExampleCount = minExampleCount;
        this.attested = attested;
        this.taskName = taskName;
        this.interval = interval;
        this.extraOptions = extraOptions;
    }
}
