/*
 * Declares Label, a ProtoMessage carrying an int and a String, with its numbered requests answered
 * by a. The constructor sets the String to empty, so neither the default nor any fresh instance
 * starts with null text.
 */
package unnamed;

public final class Label extends
        ProtoParser
        implements
        ProtoMessage {
    private Label() {
        this.text = "";
    }

    public static final Label DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int count;
    public String text;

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
                // Each call builds a new instance; because the constructor is private, this and
                // the static block are the only places Labels are created.
                return new Label();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser
                        tmpPARSER;
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (Label.class) {
                    // The second check under the lock keeps two racing threads from each building
                    // a parser.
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
        DEFAULT_INSTANCE = new Label();
        ProtoParser.o(Label.class, DEFAULT_INSTANCE);
    }
}
