package unnamed;

import java.util.function.Function;

/**
 * Writes a sensor source's value as one line of the sensor service's notification.
 */
final class ValueFormatter implements Function {
    static final Function INSTANCE = new ValueFormatter();

    private ValueFormatter() {
    }

    @Override
    public final Object apply(Object obj) {
        return String.valueOf(obj);
    }
}
