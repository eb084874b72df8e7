/*
 * Supplies Boolean false, the fallback isSelected uses when no intake survey exists.
 */
package unnamed;

import java.util.function.Supplier;

final class FalseSupplier implements Supplier {
    @Override
    public final Object get() {
        return false;
    }

    private FalseSupplier() {
    }

    static final Supplier INSTANCE = new FalseSupplier();
}
