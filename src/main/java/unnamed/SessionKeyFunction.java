package unnamed;

import java.util.function.Function;

/** The day of a typing session: the date of its event time in its own time zone. */
final class SessionKeyFunction implements Function {
    static final Function INSTANCE = new SessionKeyFunction();

    private SessionKeyFunction() {
    }

    @Override
    public final Object apply(Object session) {
        TypingSession typingSession = (TypingSession) session;
        return typingSession.eventTimestamp.atZone(typingSession.timezone).toLocalDate();
    }
}
