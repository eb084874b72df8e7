package unnamed;

/**
 * Stand-in for the logging client's log event builder: j holds the event's header message (an
 * LogEventHeader), and a() writes the header and the payload to the logger's sink.
 */
public final class LogEventBuilder {
    public final SignalValueBuilder j = LogEventHeader.j.m();
    private final ClearcutLogger logger;
    private final LogPayloadSource payload;

    LogEventBuilder(ClearcutLogger logger, LogPayloadSource payload) {
        this.logger = logger;
        this.payload = payload;
    }

    /** Logs the event; the payload is serialized now. */
    public void a() {
        LogEventHeader event = (LogEventHeader) j.k();
        logger.logger.write(logger.logSourceName, event.d(), payload.a());
    }
}
