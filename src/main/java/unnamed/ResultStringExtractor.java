/*
 * Function that ignores its input and returns the log ID last stored in the shared idRef.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

final class ResultStringExtractor implements Function {
    private final AtomicReference idRef;

    public ResultStringExtractor(AtomicReference idRef) {
        this.idRef = idRef;
    }

    @Override
    public final Object apply(Object obj) {
        return (String) this.idRef.get();
    }
}
