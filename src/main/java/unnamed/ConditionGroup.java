/*
 * A message class holding a list of TaskCondition elements. The list starts as the shared
 * ProtoList.EMPTY. The static block creates and registers the default instance that the a method's
 * cases return or build from.
 */
package unnamed;

/**
 * Conditions that all have to hold.
 */
public final class ConditionGroup extends ProtoParser implements ProtoMessage {
    public static final ConditionGroup DEFAULT_INSTANCE;
    /** TaskCondition elements. */
    public ProtoList conditions;

    private ConditionGroup() {
        // Starting from the empty list means conditions is never null on a new instance, and a
        // group with no conditions carries nothing that has to hold.
        this.conditions = ProtoList.EMPTY;
    }

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(DEFAULT_INSTANCE, "", new Object[]{TaskCondition.class});
            case 4:
                return new ConditionGroup();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Unlike ClientEvent, this makes a new parser on each request rather than caching
                // one.
                return new DefaultInstanceParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new ConditionGroup();
        ProtoParser.o(ConditionGroup.class, DEFAULT_INSTANCE);
    }
}
