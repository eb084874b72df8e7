package unnamed;

import java.util.Optional;

/**
 * Pairs a plain value with an Optional; neither is checked for null.
 */
public final class OptionalValue {
    public final Object value;
    public final Optional optionalValue;
    /** The failure that came instead of the value, as the aggregate data's model names it. */
    public final Optional error;

    public OptionalValue(Object value, Optional optionalValue) {
        this.value = value;
        this.optionalValue = optionalValue;
        this.error = optionalValue;
    }
}
