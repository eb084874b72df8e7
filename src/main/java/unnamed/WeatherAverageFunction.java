package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

import java.util.Collection;

/**
 * Averages a window's WeatherStats into a Float; an empty collection gives the NEGATIVE_ONE
 * sentinel via WeatherFeature.average.
 */
final class WeatherAverageFunction implements Function {
    static final Function INSTANCE = new WeatherAverageFunction();

    private WeatherAverageFunction() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function$$CC.andThen$$dflt$$(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // average returns a primitive float, which is boxed here for the Function contract.
        return Float.valueOf(WeatherFeature.average((Collection) obj));
    }

    public final Function compose(Function function) {
        return Function$$CC.compose$$dflt$$(this, function);
    }
}
