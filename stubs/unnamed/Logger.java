package unnamed;

import android.util.Log;
import java.util.logging.Level;

/**
 * Stand-in for the fluent logging library's logger: one per class, named by the class's path
 * ("com/example/Foo"). Each level method starts a {@link LogBuilder} whose record goes, when it is
 * logged, to the backend that the configured {@link BackendFactory} makes for this logger. Versions
 * of the code name the factories and levels differently; each name gives the same logger or level
 * (b, c, d, j and k are severe, warning, info, fine and finer).
 */
public final class Logger extends BaseLogger {

    private final String className;

    private Logger(String className) {
        this.className = className;
    }

    public static Logger create(String className) {
        return new Logger(className);
    }

    public static Logger forName(String className) {
        return new Logger(className);
    }

    public static Logger forClassName(String className) {
        return new Logger(className);
    }

    public static Logger named(String className) {
        return new Logger(className);
    }

    public static Logger forEnclosingClass(String className) {
        return new Logger(className);
    }

    public static Logger getLogger(String className) {
        return new Logger(className);
    }

    public static Logger forInjectedClassName(String className) {
        return new Logger(className);
    }

    public static Logger j(String className) {
        return new Logger(className);
    }

    /** Starts a record at the given android.util.Log priority. */
    private LogBuilder atPriority(int priority) {
        return new LogBuilder(BackendHolder.get().create(className), priority);
    }

    public LogBuilder at(Level level) {
        int value = level.intValue();
        return atPriority(value >= Level.SEVERE.intValue() ? Log.ERROR
                : value >= Level.WARNING.intValue() ? Log.WARN
                : value >= Level.INFO.intValue() ? Log.INFO
                : value >= Level.FINE.intValue() ? Log.DEBUG : Log.VERBOSE);
    }

    public LogBuilder atSevere() {
        return atPriority(Log.ERROR);
    }

    @Override
    public LogBuilder atError() {
        return atPriority(Log.ERROR);
    }

    public LogBuilder atErrorLevel() {
        return atPriority(Log.ERROR);
    }

    public LogBuilder b() {
        return atPriority(Log.ERROR);
    }

    public LogBuilder atWarning() {
        return atPriority(Log.WARN);
    }

    public LogBuilder warning() {
        return atPriority(Log.WARN);
    }

    public LogBuilder c() {
        return atPriority(Log.WARN);
    }

    public LogBuilder atLevel() {
        return atPriority(Log.WARN);
    }

    public LogBuilder newEntry() {
        return atPriority(Log.WARN);
    }

    public LogBuilder newLogBuilder() {
        return atPriority(Log.WARN);
    }

    public LogBuilder atInfo() {
        return atPriority(Log.INFO);
    }

    public LogBuilder info() {
        return atPriority(Log.INFO);
    }

    public LogBuilder d() {
        return atPriority(Log.INFO);
    }

    public LogBuilder entry() {
        return atPriority(Log.INFO);
    }

    public LogBuilder atFine() {
        return atPriority(Log.DEBUG);
    }

    public LogBuilder debug() {
        return atPriority(Log.DEBUG);
    }

    public LogBuilder j() {
        return atPriority(Log.DEBUG);
    }

    public LogBuilder k() {
        return atPriority(Log.VERBOSE);
    }
}
