package unnamed;

import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Stand-in for Guava's Optional: a reference that holds one non-null value or is absent.
 */
public final class OptionalValue2 {
    private static final OptionalValue2 ABSENT = new OptionalValue2(null);

    private final Object value;

    private OptionalValue2(Object value) {
        this.value = value;
    }

    public static OptionalValue2 absent() {
        return ABSENT;
    }

    public static OptionalValue2 of(Object value) {
        return new OptionalValue2(Objects.requireNonNull(value));
    }

    public boolean isPresent() {
        return value != null;
    }

    public Object get() {
        if (value == null) {
            // An absent value makes get() throw NoSuchElementException in this stub, unlike
            // Guava's Optional, which throws IllegalStateException.
            throw new NoSuchElementException("No value is present");
        }
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OptionalValue2 && Objects.equals(value, ((OptionalValue2) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value == null ? "absent" : "present: " + value;
    }
}
