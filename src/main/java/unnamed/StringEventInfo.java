/*
 * A message carrying one string that defaults to empty. Method a answers the runtime's numbered
 * requests, and the static block builds the shared default instance and registers it with
 * ProtoParser under this class.
 */
package unnamed;

/**
 * A free string carried by an event. Bit 1 of bitField0 marks string as set.
 */
public final class StringEventInfo extends
        ProtoParser
        implements
        ProtoMessage {
    private StringEventInfo() {
        // The string starts empty rather than null, so an unset message still reads as an empty
        // string.
        this.string = "";
    }

    public static final StringEventInfo DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int bitField0;
    public String string;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                // Request 3 returns p's result for the default instance, with an empty info string
                // and an empty object array.
                return p(DEFAULT_INSTANCE, "", new Object[]{});
            case 4:
                return new StringEventInfo();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                // The volatile PARSER is read once without the lock and, only if null, read again
                // and created under the class lock, so concurrent callers all get one parser.
                ProtoMessageParser tmpPARSER;
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (StringEventInfo.class) {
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
        // The default instance must exist before it is registered, and both happen once, when the
        // class is first initialized.
        DEFAULT_INSTANCE = new StringEventInfo();
        ProtoParser.o(StringEventInfo.class, DEFAULT_INSTANCE);
    }
}
