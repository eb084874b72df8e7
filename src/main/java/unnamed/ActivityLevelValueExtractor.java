/*
 * Turns a SignalRecord into the numeric value of its CdcActivityLevel so it can feed a
 * DoubleStream; records of another signal case fall back to UNKNOWN_CDC_ILI_ACTIVITY_LEVEL.
 */
package unnamed;

import java.util.function.ToDoubleFunction;

/** Extracts activity level value off of an ILI signal entry. */
@SuppressWarnings("rawtypes")
final class ActivityLevelValueExtractor implements ToDoubleFunction {

    static final ToDoubleFunction INSTANCE = new ActivityLevelValueExtractor();

    private ActivityLevelValueExtractor() {}

    @Override
    public final double applyAsDouble(Object obj) {
        SignalRecord signal = (SignalRecord) obj;

        CdcActivityLevel activityLevel;
        if (signal.signalCase == 1) {
            activityLevel = CdcActivityLevel.fromValue((Integer) signal.signal);
        } else {
            activityLevel = null;
        }

        // The same fallback covers a code for which CdcActivityLevel.fromValue returns null, so
        // getValue is never called on null.
        if (activityLevel == null) {
            activityLevel = CdcActivityLevel.UNKNOWN_CDC_ILI_ACTIVITY_LEVEL;
        }
        return activityLevel.getValue();
    }
}
