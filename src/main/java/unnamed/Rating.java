/*
 * Declares Rating, a ProtoMessage with three ints, of which only scale starts at 1, with its
 * numbered requests answered by a. The description request passes p ScoreVerifier.INSTANCE. Two
 * public static names, DEFAULT_INSTANCE and defaultInstance, are set in the static block to the
 * same object.
 */
package unnamed;

public final class Rating extends
        ProtoParser
        implements
        ProtoMessage {
    private Rating() {
        // Applies to every instance, the default included, so a Rating fresh from request 4 has
        // scale 1 while stars and votes are 0.
        this.scale = 1;
    }

    public static final Rating DEFAULT_INSTANCE;
    public static final Rating defaultInstance;
    private static volatile ProtoMessageParser PARSER;
    public int stars;
    public int votes;
    public int scale;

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
                                ScoreVerifier.INSTANCE,
                                "",
                        });
            case 4:
                return new Rating();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser
                        tmpPARSER;
                // Fast path without locking once the parser is created.
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (Rating.class) {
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
        DEFAULT_INSTANCE = new Rating();
        ProtoParser.o(Rating.class, DEFAULT_INSTANCE);
        // Points to the same object as DEFAULT_INSTANCE once the block ends.
        defaultInstance = DEFAULT_INSTANCE;
    }
}
