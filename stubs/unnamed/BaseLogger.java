package unnamed;

/** Stand-in for the fluent logging library's abstract logger, the type Logger is declared as. */
public abstract class BaseLogger {
    public abstract LogBuilder atError();
}
