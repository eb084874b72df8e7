/*
 * Shared stateless reducer that adds two Durations; LocationTimeFeature uses it to total time
 * across a window.
 */
package unnamed;

import java.time.Duration;
import java.util.function.BiFunction;
import java.util.function.Function;

final class DurationSumFunction implements BiFunction {
    static final BiFunction INSTANCE = new DurationSumFunction();

    private DurationSumFunction() {
    }

    public final BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both arguments must be non-null Durations, and a sum beyond Duration's range throws
        // ArithmeticException.
        return ((Duration) obj).plus((Duration) obj2);
    }
}
