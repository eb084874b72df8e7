package unnamed;

/**
 * The answer to GetNotifications: the notifications to schedule and when to send them.
 */
public final class NotificationFetchResult extends ProtoParser implements ProtoMessage {
    public static final NotificationFetchResult DEFAULT_INSTANCE;
    /** TaskDefinition elements. */
    public ProtoList notifications;
    public ReminderConfig reminderConfig;

    private NotificationFetchResult() {
        this.notifications = ProtoList.EMPTY;
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{TaskDefinition.class});
            case 4:
                return new NotificationFetchResult();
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
        DEFAULT_INSTANCE = new NotificationFetchResult();
        ProtoParser.o(NotificationFetchResult.class, DEFAULT_INSTANCE);
    }
}
