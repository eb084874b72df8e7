package unnamed;

import j$.time.Period;
import j$.util.function.Consumer;
import j$.util.function.Consumer$$CC;

final class PeriodDaysConsumer implements Consumer {
    private final IliActivityLevelMetric target;

    @Override
    public final void accept(Object o) {
        // intValue() truncates, so 2147483648L becomes -2147483648 days. A null value throws
        // NullPointerException on unboxing.
        target.period = Period.ofDays(((Long) o).intValue());
    }

    public PeriodDaysConsumer(IliActivityLevelMetric target) {
        this.target = target;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$$CC.andThen$$dflt$$(this, consumer);
    }
}
