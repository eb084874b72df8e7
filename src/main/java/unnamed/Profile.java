/*
 * Declares Profile, a ProtoMessage with two public ints, a Location2 and a private int that starts
 * at 0, with its numbered requests answered by a. The description request passes p an array of
 * strings only. A shared default is built at class load, and the parser on the first request 7.
 */
package unnamed;

public final class Profile extends
        ProtoParser
        implements
        ProtoMessage {
    private Profile() {
    }

    public static final Profile DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int age;
    public Location2 address;
    private int u22Case = 0;
    public int score;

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
                                "",
                        });
            case 4:
                // A fresh instance with address null and every int 0.
                return new Profile();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser
                        tmpPARSER;
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (Profile.class) {
                    // The recheck under the lock stops a second parser from replacing one that
                    // another thread just stored.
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
        DEFAULT_INSTANCE = new Profile();
        ProtoParser.o(Profile.class, DEFAULT_INSTANCE);
    }
}
