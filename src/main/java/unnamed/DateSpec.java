/*
 * Holds a date as three int fields, and a() answers numbered requests: a fresh DateSpec for 4, a
 * builder over the default instance for 5, the shared default for 6, and for 7 one parser that is
 * built on first use and kept.
 */
package unnamed;

/**
 * A calendar date: year, month (1-12) and day of month; zero means unset.
 */
public final class DateSpec extends ProtoParser implements ProtoMessage {
    public static final DateSpec DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    /**
     * Same object as DEFAULT_INSTANCE, assigned after it in the static block, so both names refer
     * to one instance.
     */
    public static final DateSpec defaultInstance;
    /**
     * All three fields start at zero, so DEFAULT_INSTANCE is the unset date.
     */
    public int year;
    public int month;
    public int day;

    private DateSpec() {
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
                return new DateSpec();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser parser = PARSER;
                // Checked again inside the lock so that two first callers can't each build a
                // parser.
                if (parser == null) {
                    synchronized (DateSpec.class) {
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
        DEFAULT_INSTANCE = new DateSpec();
        ProtoParser.o(DateSpec.class, DEFAULT_INSTANCE);
        defaultInstance = DEFAULT_INSTANCE;
    }
}
