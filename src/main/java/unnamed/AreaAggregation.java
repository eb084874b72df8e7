/*
 * Message type with a one-of: areaLevelCase_ says which value areaLevel_ holds, and areaLevel_ is
 * typed Object, so its class follows the case. a(int, Object) serves the runtime's numbered
 * requests, and DEFAULT_INSTANCE holds case 0 and a null value.
 */
package unnamed;

/**
 * The area a query's values are aggregated over; case 1 is an AreaLevel.
 */
public final class AreaAggregation extends ProtoParser implements ProtoMessage {
    public static final AreaAggregation DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int areaLevelCase_;
    /**
     * Cast this only after checking areaLevelCase_; with case 0 it is null.
     */
    public Object areaLevel_;

    private AreaAggregation() {
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                // AreaLevel.class is listed as the class of the one-of's message value.
                return p(DEFAULT_INSTANCE, "", new Object[]{AreaLevel.class});
            case 4:
                return new AreaAggregation();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AreaAggregation.class) {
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
        DEFAULT_INSTANCE = new AreaAggregation();
        ProtoParser.o(AreaAggregation.class, DEFAULT_INSTANCE);
    }
}
