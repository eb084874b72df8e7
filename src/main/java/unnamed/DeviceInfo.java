/*
 * Holds an optional device name as a message class. The constructor starts every instance with an
 * empty name and a clear bitField0. The static block makes the shared default instance once. The
 * runtime calls a with a request number to get a fresh instance, a SignalValueBuilder over the
 * default, the default itself, or the parser, which is made lazily and then reused.
 */
package unnamed;

/**
 * Names the device in a DeviceFlags message. Bit 1 of bitField0 marks deviceName as set.
 */
public final class DeviceInfo extends
        ProtoParser
        implements
        ProtoMessage {
    private DeviceInfo() {
        // The name is set here so that reading deviceName on a fresh or default instance never
        // gives null.
        this.deviceName = "";
    }

    public static final DeviceInfo DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int bitField0;
    public String deviceName;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{});
            case 4:
                return new DeviceInfo();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser tmpPARSER;
                // The first check runs without the lock, and PARSER is volatile. Once one thread
                // has stored the parser, later calls return it at once and see it fully built.
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (DeviceInfo.class) {
                    // The second check, made under the class lock, means two threads that both
                    // found PARSER null build only one parser.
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
        DEFAULT_INSTANCE = new DeviceInfo();
        ProtoParser.o(DeviceInfo.class, DEFAULT_INSTANCE);
    }
}
