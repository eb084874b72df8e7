package unnamed;

/**
 * Stand-in for the protobuf-lite message builder. Writes go straight to the message it holds;
 * build() hands that message out, and the next write copies it first (copyOnWrite), so a message
 * once built never changes. b/message/instance and c/built/needsCopy/isBuilt are the names callers
 * use for the held message and the built flag; they always hold the same values.
 */
public class SignalValueBuilder<M extends ProtoParser> {
    private final M defaultInstance;
    public ProtoParser b;
    public ProtoParser message;
    public ProtoParser instance;
    public boolean c;
    public boolean built;
    public boolean needsCopy;
    public boolean isBuilt;

    public SignalValueBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        ProtoParser instance = defaultInstance.newMutableInstance();
        this.b = instance;
        this.message = instance;
        this.instance = instance;
    }

    /** Replaces the held message with a copy, so the one built earlier keeps its values. */
    public void e() {
        ProtoParser copy = defaultInstance.newMutableInstance();
        copy.copyFieldsFrom(message);
        b = copy;
        message = copy;
        instance = copy;
        c = false;
        built = false;
        needsCopy = false;
        isBuilt = false;
    }

    public void copyInstance() {
        e();
    }

    public void copyOnWrite() {
        e();
    }

    /** Merges the given message into the held one (mergeFrom). */
    public SignalValueBuilder m(ProtoParser other) {
        if (c) {
            e();
        }
        message.mergeFromMessage(other);
        return this;
    }

    /** Freezes the held message's repeated fields and returns it. */
    public ProtoParser k() {
        message.makeImmutable();
        c = true;
        built = true;
        needsCopy = true;
        isBuilt = true;
        return message;
    }

    public ProtoParser build() {
        return k();
    }

    /** Appends a value to the held message's repeated field (e.g. a query's data types). */
    public SignalValueBuilder r(Object value) {
        if (c) {
            e();
        }
        message.addRepeated(value);
        return this;
    }

    /** Appends the values to the held message's repeated field (e.g. a batch's queries). */
    public SignalValueBuilder addAllSignals(Iterable values) {
        for (Object value : values) {
            r(value);
        }
        return this;
    }
}
