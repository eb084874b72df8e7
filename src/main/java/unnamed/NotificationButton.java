package unnamed;

/**
 * An action button of a notification: its label and the action taken when it is tapped.
 */
public final class NotificationButton extends ProtoParser implements ProtoMessage {
    public static final NotificationButton DEFAULT_INSTANCE;
    public String label;
    public Contact action;

    private NotificationButton() {
        this.label = "";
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
                return new NotificationButton();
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
        DEFAULT_INSTANCE = new NotificationButton();
        ProtoParser.o(NotificationButton.class, DEFAULT_INSTANCE);
    }
}
