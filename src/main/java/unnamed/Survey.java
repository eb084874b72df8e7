/*
 * Declares Survey, a ProtoMessage with four inm fields, a Location2 and an int revision, with its
 * numbered requests answered by a. The constructor points all four inm fields at the one shared
 * iow.b value, so each new Survey, the default included, starts with them holding the same
 * reference. The description request passes p the Profile, Person, Identity and ProfileEntry
 * classes among its strings. DEFAULT is a third static name for the default instance.
 */
package unnamed;

public final class Survey extends
        ProtoParser
        implements
        ProtoMessage {
    private Survey() {
        this.questions = iow.b;
        this.answers = iow.b;
        this.tags = iow.b;
        this.notes = iow.b;
    }

    public static final Survey DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public inm tags;
    public Location2 location;
    public inm answers;
    public inm questions;
    public int revision;
    public inm notes;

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
                                "",
                                Profile.class,
                                "",
                                Person.class,
                                "",
                                Identity.class,
                                "",
                                ProfileEntry.class,
                        });
            case 4:
                // A new Survey whose four inm fields already share iow.b and whose location is
                // null.
                return new Survey();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser
                        tmpPARSER;
                // Returns the published parser without locking.
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (Survey.class) {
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
        // Static initializers run in text order, so the DEFAULT field declared below this block
        // copies an instance that is already built.
        DEFAULT_INSTANCE = new Survey();
        ProtoParser.o(Survey.class, DEFAULT_INSTANCE);
    }

    /** The default instance, as the aggregate data's callback names it. */
    public static final Survey DEFAULT = DEFAULT_INSTANCE;
}
