/*
 * Declares Group2, a ProtoMessage holding a nested Bundle2 and two ints, with its numbered
 * requests answered by a. The description request hands p a MeasurementVerifier among its entries.
 * The parser for request 7 is built lazily under the class lock.
 */
package unnamed;

public final class Group2 extends
        ProtoParser
        implements
        ProtoMessage {
    private Group2() {
    }

    public static final Group2 DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    /**
     * Starts null in every new instance, because the constructor leaves it unset.
     */
    public Bundle2 bundle;
    public int maximum;
    public int minimum;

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
                                MeasurementVerifier.INSTANCE,
                                "",
                        });
            case 4:
                return new Group2();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser
                        tmpPARSER;
                // The local copy means the volatile field is read once here, and once more only if
                // the lock is needed.
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (Group2.class) {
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
        DEFAULT_INSTANCE = new Group2();
        ProtoParser.o(Group2.class, DEFAULT_INSTANCE);
    }
}
