/*
 * Message type whose one field, hashes, is a ProtoList that the private constructor sets to
 * ProtoList.EMPTY. As a result, DEFAULT_INSTANCE and every new Attachment start with an empty list
 * rather than null. a(int, Object) answers the runtime's numbered requests in the same way as the
 * other messages here.
 */
package unnamed;

/**
 * The hashes part of a consent audit record: every hash of the consent screen, in order.
 */
public final class Attachment extends
        ProtoParser
        implements
        ProtoMessage {
    private Attachment() {
        this.hashes = ProtoList.EMPTY;
    }

    public static final Attachment DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public ProtoList hashes;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{});
            case 4:
                return new Attachment();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser tmpPARSER;
                // Returns at once when the volatile PARSER is already set; otherwise the class
                // lock and a second read make sure only one parser is created.
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (Attachment.class) {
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
        DEFAULT_INSTANCE = new Attachment();
        ProtoParser.o(Attachment.class, DEFAULT_INSTANCE);
    }
}
