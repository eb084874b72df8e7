package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the fluent logging library's Android configuration: whether the backend was
 * configured, and the loading of a backend factory named in the manifest.
 */
public final class BackendFactoryLoader {

    /** Set by the one configuration that an application may run. */
    public static final AtomicBoolean configured = new AtomicBoolean(false);

    private BackendFactoryLoader() {
    }

    /** Creates the named BackendFactory subclass through its no-argument constructor. */
    public static BackendFactory load(String className) {
        try {
            return (BackendFactory) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Unable to create backend factory " + className, e);
        }
    }
}
