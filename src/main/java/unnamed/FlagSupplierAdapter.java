/*
 * Wraps a Lazy as a Function that ignores its input and returns flagSource.a() each time it is
 * applied.
 */
package unnamed;

import java.util.function.Function;

final class FlagSupplierAdapter implements Function {
    private final Lazy flagSource;

    @Override
    public final Object apply(Object input) {
        return this.flagSource.a();
    }

    public FlagSupplierAdapter(Lazy flagSource) {
        this.flagSource = flagSource;
    }
}
