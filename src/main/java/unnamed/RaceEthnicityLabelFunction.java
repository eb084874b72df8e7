/*
 * Second step of the race_ethnicities stream in DemographicStringMetric: it sanitizes each name
 * from RaceEthnicityNameFunction with StringSanitizer, so these labels go through the same routine
 * as single-valued answers.
 */
package unnamed;

import java.util.function.Function;

/** Function that sanitizes values. */
final class RaceEthnicityLabelFunction implements Function {

    static final Function INSTANCE = new RaceEthnicityLabelFunction();

    private RaceEthnicityLabelFunction() {}

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return StringSanitizer.sanitize(((String) obj));
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
