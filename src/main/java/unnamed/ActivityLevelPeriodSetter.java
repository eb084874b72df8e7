package unnamed;

import java.time.Period;
import java.util.function.Consumer;

/**
 * Copies the ILI stabilization period flag (days, a Long) into IliActivityLevelMetric.period,
 * which stabilityFor adds to a range's end.
 */
final class ActivityLevelPeriodSetter implements Consumer {
    private final IliActivityLevelMetric metric;

    ActivityLevelPeriodSetter(IliActivityLevelMetric metric) {
        this.metric = metric;
    }

    @Override
    public final void accept(Object days) {
        this.metric.period = Period.ofDays(((Long) days).intValue());
    }
}
