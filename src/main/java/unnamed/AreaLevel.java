/*
 * Message type with a single int, level_, and the flag word bitField0_. Its a(int, Object) gives
 * the same numbered answers as the other messages here: a constant for 1, a description for 3, a
 * new AreaLevel for 4, a builder for 5, DEFAULT_INSTANCE for 6 and a parser for 7.
 */
package unnamed;

/**
 * An administrative area level (bit 1).
 */
public final class AreaLevel extends ProtoParser implements ProtoMessage {
    public static final AreaLevel DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    /**
     * This is 0 in DEFAULT_INSTANCE and in every new instance until it is set.
     */
    public int level_;
    public int bitField0_;

    private AreaLevel() {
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
                return new AreaLevel();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AreaLevel.class) {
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
        // Built in the static block, so DEFAULT_INSTANCE exists before any call can return it.
        DEFAULT_INSTANCE = new AreaLevel();
        ProtoParser.o(AreaLevel.class, DEFAULT_INSTANCE);
    }
}
