/*
 * Codes other than 4, 5 and 6 give null, unlike generated protobuf-lite messages.
 */
package unnamed;

/** Stand-in for a Play services account linking message: the linking options (none set). */
public final class LinkingOptionsProto extends ProtoParser implements ProtoMessage {
    public static final LinkingOptionsProto DEFAULT_INSTANCE = new LinkingOptionsProto();

    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 4:
                return new LinkingOptionsProto();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ProtoParser.o(LinkingOptionsProto.class, DEFAULT_INSTANCE);
    }
}
