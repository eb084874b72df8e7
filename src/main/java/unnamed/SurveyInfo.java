/*
 * A message holding one survey-type number, with a shared default instance that is registered with
 * ProtoParser when the class loads; a() returns that default, a fresh instance, a builder over the
 * default or one shared parser, depending on the number asked.
 */
package unnamed;

/**
 * The survey an event is about. Bit 1 of bitField0 marks number as set.
 */
public final class SurveyInfo extends
        ProtoParser
        implements
        ProtoMessage {
    private SurveyInfo() {
    }

    public static final SurveyInfo DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int bitField0;
    /** The SurveyType number. */
    public int number;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{});
            case 4:
                return new SurveyInfo();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            // The parser is created at most once: the volatile read skips the lock once PARSER is
            // set, and the second read under the class lock keeps two racing threads from each
            // building one.
            case 7: {
                ProtoMessageParser tmpPARSER;
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (SurveyInfo.class) {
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
        // DEFAULT_INSTANCE must exist before ProtoParser.o receives it, and the branches of a()
        // that return or wrap it depend on this block having run.
        DEFAULT_INSTANCE = new SurveyInfo();
        ProtoParser.o(SurveyInfo.class, DEFAULT_INSTANCE);
    }
}
