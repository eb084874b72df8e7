package unnamed;

/**
 * Times of day, each span from its start to its end.
 */
public final class WindowList extends ProtoParser implements ProtoMessage {
    public static final WindowList DEFAULT_INSTANCE;
    /** Span elements. */
    public ProtoList spans;

    private WindowList() {
        this.spans = ProtoList.EMPTY;
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{Span.class});
            case 4:
                return new WindowList();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return new DefaultInstanceParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new WindowList();
        ProtoParser.o(WindowList.class, DEFAULT_INSTANCE);
    }
}
