/*
 * Declares EmptyMessage, a ProtoMessage with no instance fields, whose one shared default is
 * reachable through two static names. Its a method answers numbered requests, and its description
 * request passes p null in place of an object array.
 */
package unnamed;

public final class EmptyMessage extends
        ProtoParser
        implements
        ProtoMessage {
    private EmptyMessage() {
    }

    public static final EmptyMessage DEFAULT_INSTANCE;
    /** The default instance, as the study names it. */
    public static final EmptyMessage defaultInstance;
    private static volatile ProtoMessageParser PARSER;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", null);
            case 4:
                return new EmptyMessage();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser
                        tmpPARSER;
                // Fast path: a single volatile read returns the existing parser without taking the
                // class lock.
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (EmptyMessage.class) {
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
        DEFAULT_INSTANCE = new EmptyMessage();
        // Must follow the line above, because reading DEFAULT_INSTANCE before it is assigned is
        // rejected by the compiler for a final field; the two names then always hold one object.
        defaultInstance = DEFAULT_INSTANCE;
        ProtoParser.o(EmptyMessage.class, DEFAULT_INSTANCE);
    }
}
