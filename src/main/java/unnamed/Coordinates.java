/*
 * A message holding a latitude and longitude. The static block builds the shared DEFAULT_INSTANCE
 * and registers it with ProtoParser. The method a serves the runtime the default instance, new
 * instances, builders and a lazily created parser.
 */
package unnamed;

/**
 * A point on the earth: latitude and longitude in degrees.
 */
public final class Coordinates extends ProtoParser implements ProtoMessage {
    public static final Coordinates DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public double latitude;
    public double longitude;

    private Coordinates() {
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
                return new Coordinates();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                // Double-checked locking on the class: the volatile PARSER is read into a local so
                // that the common path takes no lock. The recheck under the lock keeps a second
                // parser from ever being stored.
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Coordinates.class) {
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
        // The default instance is created before it is registered; case 6 and the parser both hand
        // out this same object.
        DEFAULT_INSTANCE = new Coordinates();
        ProtoParser.o(Coordinates.class, DEFAULT_INSTANCE);
    }
}
