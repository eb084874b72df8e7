package unnamed;

/**
 * An area: flags tells what payload names (2: an administrative area of level 1, by name).
 */
public final class LocationSpec extends ProtoParser implements ProtoMessage {
    public static final LocationSpec DEFAULT_INSTANCE;
    public static final LocationSpec defaultInstance;
    public int flags;
    public Object payload;

    private LocationSpec() {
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
                return new LocationSpec();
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
        DEFAULT_INSTANCE = new LocationSpec();
        ProtoParser.o(LocationSpec.class, DEFAULT_INSTANCE);
        defaultInstance = DEFAULT_INSTANCE;
    }
}
