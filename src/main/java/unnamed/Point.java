package unnamed;

/**
 * A time of day.
 */
public final class Point extends ProtoParser implements ProtoMessage {
    public static final Point DEFAULT_INSTANCE;
    public int hours;
    public int minutes;
    public int seconds;
    public int nanos;

    private Point() {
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
                return new Point();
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
        DEFAULT_INSTANCE = new Point();
        ProtoParser.o(Point.class, DEFAULT_INSTANCE);
    }
}
