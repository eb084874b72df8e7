package unnamed;

/** Guava's AsyncFunction under the name and method (a) that its callers use. */
public interface iak<I, O> extends AsyncFunction<I, O> {
    ListenableFuture<O> a(I input);

    @Override
    default ListenableFuture<O> apply(I input) {
        return a(input);
    }
}
