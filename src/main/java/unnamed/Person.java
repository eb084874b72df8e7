/*
 * Declares Person, a ProtoMessage holding a Location2, an int level and a private int, with its
 * numbered requests answered by a. Its description request gives p the Gender verifier, under
 * which 0 to 5 are valid. A default instance and a lazily built parser are held in static fields.
 */
package unnamed;

public final class Person extends
        ProtoParser
        implements
        ProtoMessage {
    private Person() {
    }

    public static final Person DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public Location2 location;
    public int level;
    /**
     * Private and without accessors in this class.
     */
    private int genderCode;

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
                                Gender.verifier(),
                                "",
                        });
            case 4:
                // A new instance with field defaults: location null and both ints 0.
                return new Person();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser
                        tmpPARSER;
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (Person.class) {
                    if ((tmpPARSER = PARSER) == null) {
                        tmpPARSER = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        // Written only after construction, so the volatile write publishes a fully
                        // built parser to threads that read it without the lock.
                        PARSER = tmpPARSER;
                    }
                }
                return tmpPARSER;
            }
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new Person();
        ProtoParser.o(Person.class, DEFAULT_INSTANCE);
    }
}
