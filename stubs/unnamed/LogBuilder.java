package unnamed;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Stand-in for the fluent logging library's logging API: one record at one level. The site
 * methods name the code that logs (only the library's rate limits read it, and this stand-in has
 * none), the cause is written with its stack trace, and the log methods format their arguments
 * like String.format ("%s", "%d") and hand the record to the backend. Versions of the code name
 * the same steps differently: n is a site, p a cause, r a message, q an empty message, the other
 * one-letter log methods a format with its arguments, o whether the level is on.
 */
public final class LogBuilder {

    private final BackendFactory.Backend backend;
    private final int priority;
    private Throwable cause;

    LogBuilder(BackendFactory.Backend backend, int priority) {
        this.backend = backend;
        this.priority = priority;
    }

    public LogBuilder withLogSite(String className, String methodName, int line, String file) {
        return this;
    }

    public LogBuilder withSourceLocation(String className, String methodName, int line, String file) {
        return this;
    }

    public LogBuilder withSite(String className, String methodName, int line, String file) {
        return this;
    }

    public LogBuilder withSource(String className, String methodName, int line, String file) {
        return this;
    }

    public LogBuilder withInjectedLogSite(String className, String methodName, int line, String file) {
        return this;
    }

    public LogBuilder withInjectedLocation(String className, String methodName, int line, String file) {
        return this;
    }

    public LogBuilder at(String className, String methodName, int line, String file) {
        return this;
    }

    public LogBuilder logSite(String className, String methodName, int line, String file) {
        return this;
    }

    public LogBuilder withLocation(String className, String methodName, int line, String file) {
        return this;
    }

    public LogBuilder n(String className, String methodName, int line, String file) {
        return this;
    }

    public LogBuilder withCause(Throwable cause) {
        this.cause = cause;
        return this;
    }

    public LogBuilder p(Throwable cause) {
        return withCause(cause);
    }

    /** Logs the message as it is, with no formatting. */
    public void log(Object message) {
        backend.log(priority, String.valueOf(message), cause);
    }

    public void r(String message) {
        log(message);
    }

    /** Logs an empty message, for a record that is only its cause. */
    public void q() {
        log("");
    }

    public void log(String format, Object... args) {
        String message;
        try {
            message = String.format(Locale.ROOT, format, args);
        } catch (IllegalFormatException e) {
            // A record is never lost to a bad format: the arguments follow the raw format.
            message = format + " " + java.util.Arrays.toString(args);
        }
        backend.log(priority, message, cause);
    }

    public void logFormat(String format, Object... args) {
        log(format, args);
    }

    public void logArgs(String format, Object... args) {
        log(format, args);
    }

    public void logWithArgs(String format, Object... args) {
        log(format, args);
    }

    public void logArg(String format, Object... args) {
        log(format, args);
    }

    public void logWith(String format, Object... args) {
        log(format, args);
    }

    public void logWithArg(String format, Object... args) {
        log(format, args);
    }

    public void logInt(String format, Object... args) {
        log(format, args);
    }

    public void logFloat(String format, Object... args) {
        log(format, args);
    }

    public void logFormatInt(String format, Object... args) {
        log(format, args);
    }

    public void logFormatTwoArgs(String format, Object... args) {
        log(format, args);
    }

    public void t(String format, Object... args) {
        log(format, args);
    }

    public void u(String format, Object... args) {
        log(format, args);
    }

    public void v(String format, Object... args) {
        log(format, args);
    }

    public void z(String format, Object... args) {
        log(format, args);
    }

    public void A(String format, Object... args) {
        log(format, args);
    }

    public void C(String format, Object... args) {
        log(format, args);
    }

    public void D(String format, Object... args) {
        log(format, args);
    }

    public void G(String format, Object... args) {
        log(format, args);
    }

    /** Whether a record at this level is written: this stand-in's backends write every level. */
    public boolean o() {
        return true;
    }
}
