/*
 * Answers the message runtime's numbered requests through a for a one-field page message. The
 * static block builds the shared default instance and registers it with ProtoParser.o when the
 * class loads; requests 3, 5, 6 and 7 all hand out or build on that instance.
 */
package unnamed;

/**
 * The page that was viewed. Bit 1 of bitField0 marks page as set.
 */
public final class PageInfo extends
        ProtoParser
        implements
        ProtoMessage {
    private PageInfo() {
    }

    public static final PageInfo DEFAULT_INSTANCE;
    /**
     * Volatile, so a thread that finds PARSER non-null outside the lock also sees the parser fully
     * built.
     */
    private static volatile ProtoMessageParser PARSER;
    public int bitField0;
    public int page;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{});
            case 4:
                return new PageInfo();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser tmpPARSER;
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (PageInfo.class) {
                    // Checked again under the lock, so two threads racing past the first check
                    // still build one parser.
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
        DEFAULT_INSTANCE = new PageInfo();
        ProtoParser.o(PageInfo.class, DEFAULT_INSTANCE);
    }
}
