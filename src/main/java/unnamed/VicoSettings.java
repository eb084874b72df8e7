package unnamed;

/**
 * The app's stored usage-logging settings: the log ID that its usage events carry. Bit 1 of
 * bitField0 marks logId as set.
 */
public final class VicoSettings extends
        ProtoParser
        implements
        ProtoMessage {
    private VicoSettings() {
        this.logId = "";
    }

    public static final VicoSettings DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int bitField0;
    public String logId;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{});
            case 4:
                return new VicoSettings();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser tmpPARSER;
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (VicoSettings.class) {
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
        DEFAULT_INSTANCE = new VicoSettings();
        ProtoParser.o(VicoSettings.class, DEFAULT_INSTANCE);
    }
}
