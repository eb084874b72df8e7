package unnamed;

/**
 * Stand-in for the fluent logging library's backend factory: makes, for a logger's class name,
 * the backend that writes its records. The application chooses one at start-up (see
 * {@link BackendHolder}).
 */
public abstract class BackendFactory {

    /** Writes the records of one logger. */
    public interface Backend {
        /** priority is an android.util.Log priority; cause may be null. */
        void log(int priority, String message, Throwable cause);
    }

    public abstract Backend create(String loggingClassName);
}
