package unnamed;

/**
 * A condition on the app version against the minimum required and recommended versions
 * (see DaysUnits). Bit 2 of bits marks unit as set.
 */
public final class DaysCondition extends ProtoParser implements ProtoMessage {
    public static final DaysCondition DEFAULT_INSTANCE;
    public int bits;
    public int unit;

    private DaysCondition() {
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
                return new DaysCondition();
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
        DEFAULT_INSTANCE = new DaysCondition();
        ProtoParser.o(DaysCondition.class, DEFAULT_INSTANCE);
    }
}
