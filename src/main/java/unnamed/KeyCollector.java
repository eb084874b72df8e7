package unnamed;

import java.util.function.Consumer;

/**
 * Adds each query ID to the shared builder. The stream feeding it is sequential, so additions
 * arrive in order.
 */
final class KeyCollector implements Consumer {
    private final ResponseSetBuilder builder;

    public KeyCollector(ResponseSetBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        ResponseSetBuilder responseSetBuilder = this.builder;
        responseSetBuilder.add((QueryId) obj);
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
