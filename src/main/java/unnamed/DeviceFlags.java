package unnamed;

/**
 * The build type and configuration environment of this device, and optionally its name. Bits 2, 4
 * and 8 of bitField0 mark buildType, environmentType and deviceInfo as set.
 */
public final class DeviceFlags extends
        ProtoParser
        implements
        ProtoMessage {
    private DeviceFlags() {
    }

    public static final DeviceFlags DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int bitField0;
    public int buildType;
    public int environmentType;
    public DeviceInfo deviceInfo;
    /** The study error being reported; bit 16 of bitField0 marks it as set. */
    public int errorType;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{DeviceInfo.class});
            case 4:
                return new DeviceFlags();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser tmpPARSER;
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (DeviceFlags.class) {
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
        DEFAULT_INSTANCE = new DeviceFlags();
        ProtoParser.o(DeviceFlags.class, DEFAULT_INSTANCE);
    }
}
