package unnamed;

/**
 * Stand-in for the work manager's operation (scrambled name app): the enqueueing of work; c
 * completes once the work manager holds the request.
 */
public final class app {
    public final ListenableFuture c;

    app(ListenableFuture c) {
        this.c = c;
    }
}
