package unnamed;

/**
 * Stand-in for the logging client's log event builder: j holds the event's header message (an
 * iqu), and a() writes the header and the payload to the logger's sink.
 */
public final class enc {
    public final SignalValueBuilder j = iqu.j.m();
    private final ClearcutLogger logger;
    private final ene payload;

    enc(ClearcutLogger logger, ene payload) {
        this.logger = logger;
        this.payload = payload;
    }

    /** Logs the event; the payload is serialized now. */
    public void a() {
        iqu event = (iqu) j.k();
        logger.logger.write(logger.logSourceName, event.d(), payload.a());
    }
}
