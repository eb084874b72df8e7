/*
 * Declares Wrapper, a ProtoMessage with an int that starts at 0 and an Object slot that starts
 * null, with its numbered requests answered by a. The description request passes p the Placeholder
 * class among its strings. DEFAULT_INSTANCE and defaultInstance name the same default object.
 */
package unnamed;

public final class Wrapper extends
        ProtoParser
        implements
        ProtoMessage {
    private Wrapper() {
    }

    public static final Wrapper DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int valueCase = 0;
    public Object value;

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
                                Placeholder.class,
                        });
            case 4:
                return new Wrapper();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser
                        tmpPARSER;
                // One volatile read serves the fast path, and the lock is taken only while no
                // parser exists yet.
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (Wrapper.class) {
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
        // This block comes before the defaultInstance declaration below, and static initializers
        // run in text order, so that field copies an instance that is already built.
        DEFAULT_INSTANCE = new Wrapper();
        ProtoParser.o(Wrapper.class, DEFAULT_INSTANCE);
    }

    /** The default instance, as the participant card's binders name it. */
    public static final Wrapper defaultInstance = DEFAULT_INSTANCE;
}
