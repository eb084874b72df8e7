package unnamed;

public final class Measure extends
        ind
        implements
        ion {
    private Measure() {
    }

    public static final Measure DEFAULT_INSTANCE;
    private static volatile iot PARSER;
    public int height;
    public int width;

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
            case 5:
                return new imy<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                iot
                        tmpPARSER;
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (Measure.class) {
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
        DEFAULT_INSTANCE = new Measure();
        ind.o(Measure.class, DEFAULT_INSTANCE);
    }
}
