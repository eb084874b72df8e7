/*
 * Consumer that writes each received Long day count into the target metric's period field as a
 * Period of that many days, replacing any earlier value.
 */
package unnamed;

import java.time.Period;
import java.util.function.Consumer;

final class PeriodDaysConsumer implements Consumer {
    private final IliActivityLevelMetric target;

    @Override
    public final void accept(Object o) {
        target.period = Period.ofDays(((Long) o).intValue());
    }

    public PeriodDaysConsumer(IliActivityLevelMetric target) {
        this.target = target;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
