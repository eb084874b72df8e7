/*
 * Declares a message type for one double value on the runtime behind ProtoParser. The static block
 * builds a single default instance and registers it with ProtoParser.o. The runtime then asks a,
 * by number, for new instances, a builder, the default instance or the shared parser.
 */
package unnamed;

/**
 * A weather value: the temperature or the specific humidity.
 */
public final class WeatherStats extends ProtoParser implements ProtoMessage {
    /**
     * Built once in the static block. Builders and parsers are handed this instance, so it must
     * exist before a is first called.
     */
    public static final WeatherStats DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public double value;

    private WeatherStats() {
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
                return new WeatherStats();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                // Double-checked creation. The volatile read skips the lock once a parser exists.
                // The second read under the class lock keeps two racing threads from each storing
                // a different parser.
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (WeatherStats.class) {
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
        DEFAULT_INSTANCE = new WeatherStats();
        ProtoParser.o(WeatherStats.class, DEFAULT_INSTANCE);
    }
}
