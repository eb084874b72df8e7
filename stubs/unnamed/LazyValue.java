package unnamed;

import java.util.function.Supplier;

/**
 * Stand-in for the Kotlin standard library's Lazy as the lab test screen holds it: a value made by
 * its initializer on the first getValue() and kept from then, the initializer running once even
 * when threads ask at the same time.
 */
public final class LazyValue {
    private Supplier<?> initializer;
    private Object value;

    LazyValue(Supplier<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}
