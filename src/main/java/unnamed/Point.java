/*
 * Answers the message runtime's numbered requests through a for a time-of-day message with four
 * int fields. The static block builds the shared default instance and registers it with
 * ProtoParser.o when the class loads; the builder, the default request and the parser all build on
 * that instance.
 */
package unnamed;

/**
 * A time of day: hours (0-23), minutes, seconds (0-59) and nanos.
 */
public final class Point extends ProtoParser implements ProtoMessage {
    public static final Point DEFAULT_INSTANCE;
    /**
     * Built at most once, on the first request 7; volatile, so the unlocked read in a sees a fully
     * built parser.
     */
    private static volatile ProtoMessageParser PARSER;
    public int hours;
    public int minutes;
    public int seconds;
    public int nanos;

    private Point() {
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{});
            case 4:
                return new Point();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Point.class) {
                        // Read again under the lock, since another thread may have set PARSER
                        // after the first read.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new Point();
        ProtoParser.o(Point.class, DEFAULT_INSTANCE);
    }
}
