package unnamed;

/**
 * The app's notification channels. The application creates one channel per constant, named by the
 * string resource that its ordinal picks.
 */
public enum NotificationChannelType {
    REMINDERS("reminders"),
    ANNOUNCEMENTS("announcements"),
    GENERAL("general");

    private final String id;

    NotificationChannelType(String id) {
        this.id = id;
    }

    /** The channel id given to the notification manager. */
    public String getId() {
        return id;
    }

    /** The channel id, as the block-state receiver matches a channel's broadcast against it. */
    public String getKey() {
        return id;
    }

    /** The 1-based code that the event logger records for the channel. */
    public int getCode() {
        return ordinal() + 1;
    }
}
