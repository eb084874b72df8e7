/*
 * Declares Measure, a ProtoMessage with three ints, with its numbered requests answered by a. The
 * description request passes p ReservedVerifier.INSTANCE, which accepts a value only when
 * ActionLocationMapper.fromNumber gives nonzero for it. The parser is made once, on the first
 * request 7.
 */
package unnamed;

public final class Measure extends
        ProtoParser
        implements
        ProtoMessage {
    private Measure() {
    }

    public static final Measure DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int height;
    public int width;
    public int bitField;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                ReservedVerifier.INSTANCE,
                        });
            case 4:
                return new Measure();
            // Every call makes a new builder, and only the default instance it wraps is shared.
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser
                        tmpPARSER;
                // Double-checked: the unlocked read covers the common case, and the locked recheck
                // below ensures a single parser.
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (Measure.class) {
                    if ((tmpPARSER = PARSER) == null) {
                        tmpPARSER = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = tmpPARSER;
                    }
                }
                return tmpPARSER;
            }
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new Measure();
        ProtoParser.o(Measure.class, DEFAULT_INSTANCE);
    }
}
