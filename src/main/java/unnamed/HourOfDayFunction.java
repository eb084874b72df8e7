package unnamed;

import java.util.function.Function;

/** The hour of the day (0 to 23) of a typing session's event time, in its own time zone. */
final class HourOfDayFunction implements Function {
    static final Function INSTANCE = new HourOfDayFunction();

    private HourOfDayFunction() {
    }

    @Override
    public final Object apply(Object session) {
        TypingSession typingSession = (TypingSession) session;
        return typingSession.eventTimestamp.atZone(typingSession.timezone).getHour();
    }
}
