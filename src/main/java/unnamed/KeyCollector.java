/*
 * Stream consumer that adds each QueryId it receives to a shared set builder, used as the final
 * step of EligiblePopulationsCollector.
 */
package unnamed;

import java.util.function.Consumer;

final class KeyCollector implements Consumer {
    private final ImmutableSet.Builder builder;

    public KeyCollector(ImmutableSet.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        ImmutableSet.Builder responseSetBuilder = this.builder;
        // Duplicate ids are harmless; the set builder keeps one copy.
        responseSetBuilder.add((QueryId) obj);
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
