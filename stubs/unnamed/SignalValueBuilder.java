package unnamed;

/**
 * Stand-in for the protobuf-lite message builder. Writes go straight to the message it holds;
 * build() hands that message out, and the next write copies it first (copyOnWrite), so a message
 * once built never changes. b/message/instance and c/built are the names callers use for the
 * held message and the built flag; they always hold the same values.
 */
public class SignalValueBuilder<M extends ProtoParser> {
    private final M defaultInstance;
    public ProtoParser b;
    public ProtoParser message;
    public ProtoParser instance;
    public boolean c;
    public boolean built;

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
    }

    public void copyOnWrite() {
        e();
    }

    /** Freezes the held message's repeated fields and returns it. */
    public ProtoParser k() {
        message.makeImmutable();
        c = true;
        built = true;
        return message;
    }

    public ProtoParser build() {
        return k();
    }
}
