package unnamed;

public final class Span extends
        ind
        implements
        ion {
    private Span() {
    }

    public static final Span DEFAULT_INSTANCE;
    private static volatile iot PARSER;
    public Point end;
    public Point start;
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
                return new imy<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                iot
                        tmpPARSER;
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (Span.class) {
                    if ((tmpPARSER = PARSER) == null) {
                        tmpPARSER = new imz(DEFAULT_INSTANCE);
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
        ind.o(Span.class, DEFAULT_INSTANCE);
    }
}
