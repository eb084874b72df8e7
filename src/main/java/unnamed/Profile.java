package unnamed;

public final class Profile extends
        ind
        implements
        ion {
    private Profile() {
    }

    public static final Profile DEFAULT_INSTANCE;
    private static volatile iot PARSER;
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
                return new Profile();
            case 5:
                return new imy<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                iot
                        tmpPARSER;
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (Profile.class) {
                    if ((tmpPARSER = PARSER) == null) {
                        tmpPARSER = new imz(DEFAULT_INSTANCE);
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
        ind.o(Profile.class, DEFAULT_INSTANCE);
    }
}
