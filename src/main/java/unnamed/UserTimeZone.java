package unnamed;

/**
 * The participant's time zone, by its id (e.g. "America/New_York").
 */
public final class UserTimeZone extends ProtoParser implements ProtoMessage {
    public static final UserTimeZone DEFAULT_INSTANCE;
    public String timeZoneId;

    private UserTimeZone() {
        this.timeZoneId = "";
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
                return new UserTimeZone();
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
        DEFAULT_INSTANCE = new UserTimeZone();
        ProtoParser.o(UserTimeZone.class, DEFAULT_INSTANCE);
    }
}
