/*
 * Key mapper for AgeMetric's Collectors.toMap: it returns each date unchanged, so the map is keyed
 * by the range's own days; the LocalDate cast makes any other input fail with ClassCastException.
 */
package unnamed;

import java.time.LocalDate;
import java.util.function.Function;

/** Maps a date to itself. */
@SuppressWarnings({"unused", "rawtypes"})
final class DateIdentityFunction implements Function {

    static final Function INSTANCE = new DateIdentityFunction();

    private DateIdentityFunction() {}

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((LocalDate) obj);
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
