package unnamed;

import j$.time.Month;
import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Stateless, so callers share the single INSTANCE.
 */
public final class IntegerToMonthFunction implements Function {
    public static final Function INSTANCE = new IntegerToMonthFunction();

    private IntegerToMonthFunction() {
    }

    public final Function compose(Function before) {
        return Function$$CC.compose$$dflt$$(this, before);
    }

    @Override
    public final Function andThen(Function after) {
        return Function$$CC.andThen$$dflt$$(this, after);
    }

    @Override
    public final Object apply(Object num) {
        // Month.of accepts only 1 to 12. A value of 0 or 13 throws DateTimeException.
        return Month.of(((Integer) num).intValue());
    }
}
