package com.google.android.gms.learning;

import unnamed.TrainingIntervalBuilder;

/**
 * Stand-in for Play services' federated training interval: how the in-app trainer schedules a
 * population's training; type 1 runs it repeatedly, type 0 once after durationMs.
 */
public final class TrainingInterval {
    public final int type;
    public final long durationMs;

    public TrainingInterval(int type, long durationMs) {
        this.type = type;
        this.durationMs = durationMs;
    }

    /** A builder of an interval. */
    public static TrainingIntervalBuilder a() {
        return new TrainingIntervalBuilder();
    }

    @Override
    public String toString() {
        return "TrainingInterval{type=" + type + ", durationMs=" + durationMs + "}";
    }
}
