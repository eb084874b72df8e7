/*
 * Shared stateless extractor returning a WeatherStats' double value; WeatherFeature.average
 * averages through it.
 */
package unnamed;

import java.util.function.ToDoubleFunction;

final class ToDoubleValueFunction implements ToDoubleFunction {
    static final ToDoubleFunction INSTANCE = new ToDoubleValueFunction();

    private ToDoubleValueFunction() {
    }

    @Override
    public final double applyAsDouble(Object obj) {
        return ((WeatherStats) obj).value;
    }
}
