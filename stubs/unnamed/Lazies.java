package unnamed;

import java.util.function.Supplier;

/** Stand-in for the Kotlin standard library's lazy(): a LazyValue of the initializer. */
public final class Lazies {
    private Lazies() {}

    public static LazyValue of(Supplier<?> initializer) {
        return new LazyValue(initializer);
    }
}
