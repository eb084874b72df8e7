/*
 * Declares Text, a ProtoMessage with an int length, a String value that starts empty and an int
 * bitField, with its numbered requests answered by a. The description request passes p strings
 * only. The shared parser is created once, on the first request 7.
 */
package unnamed;

public final class Text extends
        ProtoParser
        implements
        ProtoMessage {
    private Text() {
        // Makes every new instance, the default included, start with a non-null value, while the
        // two ints keep 0.
        this.value = "";
    }

    public static final Text DEFAULT_INSTANCE;
    private static volatile ProtoMessageParser PARSER;
    public int length;
    public String value;
    public int bitField;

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
                return new Text();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser
                        tmpPARSER;
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (Text.class) {
                    if ((tmpPARSER = PARSER) == null) {
                        // Built from the default instance and stored before returning, so later
                        // callers get this same parser.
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
        DEFAULT_INSTANCE = new Text();
        ProtoParser.o(Text.class, DEFAULT_INSTANCE);
    }
}
