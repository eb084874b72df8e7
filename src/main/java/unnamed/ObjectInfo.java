/*
 * A message holding a single int type and its presence bit. Its a method hands out the shared
 * default instance, fresh instances, builders or one lazily made parser.
 */
package unnamed;

/**
 * The notification channel an event is about. Bit 1 of bitField0 marks type as set.
 */
public final class ObjectInfo extends
        ProtoParser
        implements
        ProtoMessage {
    private ObjectInfo() {
    }

    public static final ObjectInfo DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int bitField0;
    /**
     * Starts at 0 with bit 1 of bitField0 clear.
     */
    public int type;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{});
            case 4:
                return new ObjectInfo();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser tmpPARSER;
                // A non-null parser is returned without locking, and the second check under the
                // class lock keeps a concurrent caller from storing a second parser.
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (ObjectInfo.class) {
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
        // Assigned before the call to ProtoParser.o, so answers 3, 5, 6 and 7 never see a null
        // default.
        DEFAULT_INSTANCE = new ObjectInfo();
        ProtoParser.o(ObjectInfo.class, DEFAULT_INSTANCE);
    }
}
