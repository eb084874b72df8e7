package unnamed;

/**
 * A participant count of the epidemiology service's AggregateStudyData: the count (bit 0 of
 * bitField0_ says it is set), for the whole study or one of its groups.
 */
public final class Location2 extends ProtoParser implements ProtoMessage {
    public static final Location2 DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int bitField0_;
    public long count_;

    private Location2() {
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
                return new Location2();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Location2.class) {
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
        DEFAULT_INSTANCE = new Location2();
        ProtoParser.o(Location2.class, DEFAULT_INSTANCE);
    }

    /** The default instance, as the binders name it. */
    public static final Location2 defaultInstance = DEFAULT_INSTANCE;
}
