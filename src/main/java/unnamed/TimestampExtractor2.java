/*
 * Shared stateless function returning a CheckInSurveyResponseEvent's timestamp field.
 */
package unnamed;

import java.util.function.Function;

final class TimestampExtractor2 implements Function {
    static final Function INSTANCE = new TimestampExtractor2();

    private TimestampExtractor2() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // Any argument of another type throws ClassCastException, and a null timestamp is returned
        // as it is.
        return ((CheckInSurveyResponseEvent) obj).timestamp;
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
