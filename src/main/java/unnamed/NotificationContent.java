package unnamed;

/**
 * The text and action of a notification or to-do card. Bits 1, 2, 4, 8, 16 and 32 of bitField
 * mark text, title, expandedText, action, priority and stage as set; buttons lists the extra
 * action buttons. priority 1 shows a to-do card greyed out; stage is the study step it belongs to.
 */
public final class NotificationContent extends
        ProtoParser
        implements
        ProtoMessage {
    private NotificationContent() {
        this.title = "";
        this.text = "";
        this.expandedText = "";
        this.buttons = ProtoList.EMPTY;
    }

    public static final NotificationContent DEFAULT_INSTANCE;
    public static final NotificationContent defaultInstance;
    private static volatile ProtoMessageParser PARSER;
    public int bitField;
    public String title;
    public String text;
    public String expandedText;
    public Contact action;
    public ProtoList buttons;
    public int priority;
    public int stage;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{Contact.class, NotificationButton.class});
            case 4:
                return new NotificationContent();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                ProtoMessageParser tmpPARSER;
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (NotificationContent.class) {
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
        DEFAULT_INSTANCE = new NotificationContent();
        ProtoParser.o(NotificationContent.class, DEFAULT_INSTANCE);
        defaultInstance = DEFAULT_INSTANCE;
    }
}
