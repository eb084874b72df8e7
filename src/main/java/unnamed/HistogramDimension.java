package unnamed;

/**
 * The dimension that a histogram value is counted under: a label and a category. Bits 1 and 2 of
 * bitField0 mark them as set.
 */
public final class HistogramDimension extends
        ProtoParser
        implements
        ProtoMessage {
    private HistogramDimension() {
        this.label = "";
    }

    public static final HistogramDimension DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int bitField0;
    public String label;
    public int category;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{});
            case 4:
                return new HistogramDimension();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser tmpPARSER;
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (HistogramDimension.class) {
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
        DEFAULT_INSTANCE = new HistogramDimension();
        ProtoParser.o(HistogramDimension.class, DEFAULT_INSTANCE);
    }
}
