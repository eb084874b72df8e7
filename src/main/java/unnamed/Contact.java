/*
 * Declares Contact, a ProtoMessage on the ProtoParser base with a payload slot and an int that
 * starts at 0. The a method answers numbered requests, and its description request passes p the
 * Text and Measure classes alongside strings. getPayload produces bytes through the inherited
 * toByteArray.
 */
package unnamed;

public final class Contact extends
        ProtoParser
        implements
        ProtoMessage {
    private Contact() {
    }

    public static final Contact DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    /**
     * Starts at 0, and payload starts null, in every new instance, including the one request 4
     * returns.
     */
    public int payloadCase = 0;
    public Object payload;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                Text.class,
                                Measure.class,
                        });
            case 4:
                return new Contact();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser
                        tmpPARSER;
                // A non-null read here returns without locking, and PARSER is never reassigned
                // once set.
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (Contact.class) {
                    // Checked again inside the lock, so a thread that waited behind the builder
                    // reuses its parser instead of making a second one.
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

    /** The serialized message, as a notification's intent carries it in its action. */
    public final byte[] getPayload() {
        return toByteArray();
    }

    static {
        DEFAULT_INSTANCE = new Contact();
        ProtoParser.o(Contact.class, DEFAULT_INSTANCE);
    }
}
