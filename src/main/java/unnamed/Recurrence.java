package unnamed;

/**
 * How long after it was last sent a notification may show again: count time units.
 */
public final class Recurrence extends ProtoParser implements ProtoMessage {
    public static final Recurrence DEFAULT_INSTANCE;
    public int unit;
    public int count;

    private Recurrence() {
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
                return new Recurrence();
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
        DEFAULT_INSTANCE = new Recurrence();
        ProtoParser.o(Recurrence.class, DEFAULT_INSTANCE);
    }
}
