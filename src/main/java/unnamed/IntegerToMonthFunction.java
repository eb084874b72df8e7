/*
 * Stateless singleton that maps a boxed Integer to a java.time.Month through Month.of, for example
 * 3 to MARCH. Values outside 1–12 throw, and so does any non-Integer input.
 */
package unnamed;

import java.time.Month;
import java.util.function.Function;

public final class IntegerToMonthFunction implements Function {
    public static final Function INSTANCE = new IntegerToMonthFunction();

    private IntegerToMonthFunction() {
    }

    public final Function compose(Function before) {
        return Function.super.compose(before);
    }

    @Override
    public final Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public final Object apply(Object num) {
        return Month.of(((Integer) num).intValue());
    }
}
