package unnamed;

import java.util.Optional;

/**
 * Pairs a plain value with an Optional; neither is checked for null.
 */
public final class OptionalValue {
    public final Object value;
    public final Optional optionalValue;

    public OptionalValue(Object value, Optional optionalValue) {
        this.value = value;
        this.optionalValue = optionalValue;
    }
}
