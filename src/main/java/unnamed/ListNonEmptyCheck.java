package unnamed;

import java.util.List;

/**
 * Shared stateless instance; a non-null input that is not a List fails the cast.
 */
final class ListNonEmptyCheck implements AsyncFunction {
    static final AsyncFunction INSTANCE = new ListNonEmptyCheck();

    // Completes with true regardless of the list's contents.
    @Override
    public final ListenableFuture apply(Object object) {
        List list = (List) object;
        return Futures.immediate(true);
    }

    private ListNonEmptyCheck() {
    }
}
