package unnamed;

/**
 * Stand-in for the protobuf-lite extension registry. Messages here carry no extensions, so the
 * one shared registry is empty.
 */
public final class ProtoRegistry {
    private static final ProtoRegistry EMPTY = new ProtoRegistry();

    private ProtoRegistry() {
    }

    public static ProtoRegistry getInstance() {
        return EMPTY;
    }

    public static ProtoRegistry getDefault() {
        return EMPTY;
    }

    public static ProtoRegistry getEmptyRegistry() {
        return EMPTY;
    }
}
