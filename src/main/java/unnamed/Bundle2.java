/*
 * Declares Bundle2, a ProtoMessage on the ProtoParser base that carries an Attachment and an int.
 * Its a method serves numbered requests by handing out a fresh instance, the shared default, a
 * builder around that default, or one lazily made parser. The static block builds the default
 * before anything can ask for it.
 */
package unnamed;

public final class Bundle2 extends
        ProtoParser
        implements
        ProtoMessage {
    private Bundle2() {
    }

    public static final Bundle2 DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public Attachment items;
    public int size;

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
                        });
            case 4:
                return new Bundle2();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser
                        tmpPARSER;
                // One volatile read into a local serves the fast path, so once the parser exists
                // no lock is taken.
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (Bundle2.class) {
                    // Rechecking under the class lock means two threads that both missed the first
                    // check still build only one parser.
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
        DEFAULT_INSTANCE = new Bundle2();
        ProtoParser.o(Bundle2.class, DEFAULT_INSTANCE);
    }
}
