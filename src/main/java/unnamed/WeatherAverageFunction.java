/*
 * Shared stateless function that boxes WeatherFeature.average of a collection as a Float.
 */
package unnamed;

import java.util.function.Function;

import java.util.Collection;

final class WeatherAverageFunction implements Function {
    static final Function INSTANCE = new WeatherAverageFunction();

    private WeatherAverageFunction() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // An empty collection yields the NEGATIVE_ONE sentinel rather than NaN or an exception.
        return Float.valueOf(WeatherFeature.average((Collection) obj));
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
