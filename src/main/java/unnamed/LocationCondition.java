package unnamed;

/**
 * A condition on where the person is: the area, and with caseNumber 4 the range of the
 * area's activity level held in value.
 */
public final class LocationCondition extends ProtoParser implements ProtoMessage {
    public static final LocationCondition DEFAULT_INSTANCE;
    public LocationSpec location;
    public int caseNumber;
    public Object value;

    private LocationCondition() {
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{ActivityLevelRange.class});
            case 4:
                return new LocationCondition();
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
        DEFAULT_INSTANCE = new LocationCondition();
        ProtoParser.o(LocationCondition.class, DEFAULT_INSTANCE);
    }
}
