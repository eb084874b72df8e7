/*
 * Declares Span, a ProtoMessage with two Point fields and a private int, with its numbered
 * requests answered by a. The description request passes p strings only. A single parser is built
 * lazily on request 7.
 */
package unnamed;

public final class Span extends
        ProtoParser
        implements
        ProtoMessage {
    private Span() {
    }

    public static final Span DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    /**
     * Both Point fields start null in new instances.
     */
    public Point end;
    public Point start;
    /**
     * Private with no accessor here, so only Span's code can name it.
     */
    private int weight;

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
                                "",
                        });
            case 4:
                return new Span();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser
                        tmpPARSER;
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                // Locking on Span.class rather than an instance means one lock guards the
                // class-wide parser.
                synchronized (Span.class) {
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
        DEFAULT_INSTANCE = new Span();
        ProtoParser.o(Span.class, DEFAULT_INSTANCE);
    }
}
