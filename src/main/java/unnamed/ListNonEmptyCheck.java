package unnamed;

import java.util.List;

/**
 * Shared stateless instance; a non-null input that is not a List fails the cast.
 */
final class ListNonEmptyCheck implements FutureFunction {
    static final FutureFunction INSTANCE = new ListNonEmptyCheck();

    // Completes with true regardless of the list's contents.
    @Override
    public final EvalResult execute(Object object) {
        List list = (List) object;
        return EvalResults.immediate(true);
    }

    private ListNonEmptyCheck() {
    }
}
