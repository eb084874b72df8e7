package unnamed;

/**
 * The visualization service's request for a signal's daily values in a study: the SignalKind
 * number and the participant's time zone, whose presence bit 1 of presenceBits marks.
 */
public final class SignalVisualizationDataRequest extends ProtoParser implements ProtoMessage {
    public static final SignalVisualizationDataRequest DEFAULT_INSTANCE;
    public int presenceBits;
    public String studyId;
    public int signalType;
    public UserTimeZone timeZone;

    private SignalVisualizationDataRequest() {
        this.studyId = "";
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{});
            case 4:
                return new SignalVisualizationDataRequest();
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
        DEFAULT_INSTANCE = new SignalVisualizationDataRequest();
        ProtoParser.o(SignalVisualizationDataRequest.class, DEFAULT_INSTANCE);
    }
}
