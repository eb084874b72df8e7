/*
 * Singleton Function that maps a TimedRecord to its startTime. The private constructor keeps
 * INSTANCE the only instance, and any input that is not a TimedRecord throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

public final class TimestampExtractor implements Function {
    public static final Function INSTANCE = new TimestampExtractor();

    private TimestampExtractor() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((TimedRecord) obj).startTime;
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
