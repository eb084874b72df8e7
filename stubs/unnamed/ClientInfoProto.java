package unnamed;

/** Stand-in for a Play services account linking message: the calling app's package and the request's id. */
public final class ClientInfoProto extends ProtoParser implements ProtoMessage {
    public static final ClientInfoProto DEFAULT_INSTANCE = new ClientInfoProto();
    public String packageName = "";
    public int requestId;
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 4:
                return new ClientInfoProto();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ProtoParser.o(ClientInfoProto.class, DEFAULT_INSTANCE);
    }
}
