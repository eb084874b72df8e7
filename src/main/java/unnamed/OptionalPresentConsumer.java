package unnamed;

import java.util.function.Consumer;

/**
 * Runs the start-contribution hook that setContributing may be given. setContributing passes an
 * empty Optional, so no hook runs.
 */
final class OptionalPresentConsumer implements Consumer {
    static final Consumer INSTANCE = new OptionalPresentConsumer();

    private OptionalPresentConsumer() {
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ((Runnable) obj).run();
    }
}
