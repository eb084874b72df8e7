/*
 * BiFunction that reports two ExposureRecord values as matching when their entities' entityId
 * values compare equal with == and their windows are equal by equals. The result is a boxed
 * Boolean, and andThen only delegates to the interface default.
 */
package unnamed;

import java.util.function.BiFunction;
import java.util.function.Function;

/** Tests two exposure records for equality. */
@SuppressWarnings({"rawtypes", "unchecked", "null"})
final class ExposureEqualityFunction implements BiFunction {

    static final BiFunction INSTANCE = new ExposureEqualityFunction();

    private ExposureEqualityFunction() {}

    @Override
    public final Object apply(Object obj, Object obj2) {
        ExposureRecord first = (ExposureRecord) obj;
        ExposureRecord second = (ExposureRecord) obj2;
        return (first.entity.entityId == second.entity.entityId)
                && first.window.equals(second.window);
    }

    public final BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }
}
