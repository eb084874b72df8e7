package unnamed;

/**
 * When fetched notifications are sent: the interval between them (rating: stars time units of
 * scale, set when bit 1 of flags is set) and the times of day they may go out.
 */
public final class ReminderConfig extends ProtoParser implements ProtoMessage {
    public static final ReminderConfig DEFAULT_INSTANCE;
    public int flags;
    public Rating rating;
    public WindowList windows;

    private ReminderConfig() {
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
                return new ReminderConfig();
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
        DEFAULT_INSTANCE = new ReminderConfig();
        ProtoParser.o(ReminderConfig.class, DEFAULT_INSTANCE);
    }
}
