package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the fluent logging library's backend registry: the factory that every
 * {@link Logger} writes through. Records logged before the application configures one go to
 * the default factory.
 */
public final class BackendHolder {

    public static final AtomicReference<BackendFactory> factory = new AtomicReference<>();

    private static final BackendFactory DEFAULT = new DefaultBackendFactory();

    private BackendHolder() {
    }

    /** Ends the configuration: a factory not set by now stays the default one. */
    public static void initialize() {
        factory.compareAndSet(null, DEFAULT);
    }

    static BackendFactory get() {
        BackendFactory configured = factory.get();
        return configured != null ? configured : DEFAULT;
    }
}
