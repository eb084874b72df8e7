package unnamed;

/**
 * A calendar date; 0 leaves a part unspecified.
 */
public final class DateSpec extends ProtoParser implements ProtoMessage {
    public static final DateSpec DEFAULT_INSTANCE;
    public static final DateSpec defaultInstance;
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
            case 7:
                return new DefaultInstanceParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new DateSpec();
        ProtoParser.o(DateSpec.class, DEFAULT_INSTANCE);
        defaultInstance = DEFAULT_INSTANCE;
    }
}
