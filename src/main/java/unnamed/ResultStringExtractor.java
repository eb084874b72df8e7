package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Ignores its input and returns the ID that IdEnsuringFunction stored in idRef.
 */
final class ResultStringExtractor implements hit {
    private final AtomicReference idRef;

    public ResultStringExtractor(AtomicReference idRef) {
        this.idRef = idRef;
    }

    @Override
    public final Object a(Object obj) {
        return (String) this.idRef.get();
    }
}
