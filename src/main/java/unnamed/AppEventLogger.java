/*
 * Abstract logging back end that AbstractEventLogger holds and flushes. Concrete subclasses supply
 * named, timed, proto, coded and wrapped-supplier events, while logEvent and logDuration are
 * overridable aliases for two of them.
 */
package unnamed;

import java.time.Duration;
import java.util.function.Supplier;

public abstract class AppEventLogger {
    protected static final ImmutableSet KNOWN_EVENTS;

    static {
        ImmutableSet.of("AppActivityUpdateReceived", "AppActivityUpdateSaved", "AppActivityUpdateSaveFailed", "AppLocationUpdateReceived", "AppLocationUpdateSaved", "AppLocationUpdateSaveFailed", "AppSleepSegmentReceived", "AppTypingEventReceived", "AppProcessedSignalsCoverageHistogram", "AppTimerProcessedSignals");
        // Twenty-five event names covering activity, location, processed-signal, doze, boot,
        // reboot and shutdown events. The set is protected so subclasses can check names against
        // it.
        KNOWN_EVENTS = ImmutableSet.of("AppActivityTransitionReceived", "AppActivityTransitionSaved", "AppActivityTransitionSaveFailed", "AppActivityIntervalHistogram", "AppActivityUpdateReceived", "AppActivityUpdateSaved", "AppActivityUpdateSaveFailed", "AppLocationIntervalHistogram", "AppLocationUpdateReceived", "AppLocationUpdateSaved", "AppLocationUpdateSaveFailed", "AppProcessedSignalsCoverageHistogram", "AppTimerProcessedSignals", "DozeModeEventReceived", "DozeModeEventSaved", "DozeModeEventSaveFailed", "PhoneBootEventReceived", "PhoneBootEventSaved", "PhoneBootEventSaveFailed", "PhoneRebootEventReceived", "PhoneRebootEventSaved", "PhoneRebootEventSaveFailed", "PhoneShutdownEventReceived", "PhoneShutdownEventSaved", "PhoneShutdownEventSaveFailed");
    }

    public abstract void logEventName(String str);

    /** The same as logEventName, as the data sources' receivers name it. */
    public void logEvent(String str) {
        // Not final, so a subclass can override this alias separately from logEventName; the same
        // holds for logDuration and logTimedEvent.
        logEventName(str);
    }

    /** The same as logTimedEvent, as the data sources' receivers name it. */
    public void logDuration(String str, Duration duration) {
        logTimedEvent(str, duration);
    }

    public abstract void logTimedEvent(String str, Duration duration);

    public abstract void flush();

    public abstract void logProtoEvent(LogRequest logRequest, int i);

    public abstract void logCodedEvent(int i, String str, int i2);

    public abstract Object runWithLogging(String str, int i, Supplier supplier);
}
