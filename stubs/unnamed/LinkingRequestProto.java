/*
 * Codes beyond 4, 5 and 6 give null; generated protobuf-lite messages answer or throw there.
 */
package unnamed;

/** Stand-in for Play services' account linking request message. */
public final class LinkingRequestProto extends ProtoParser implements ProtoMessage {
    public static final LinkingRequestProto DEFAULT_INSTANCE = new LinkingRequestProto();
    public int bitField0;
    public ClientInfoProto clientInfo;
    public String requestName = "";
    public ProtoList scopes = ProtoList.EMPTY;
    public ProtoIntList features = ProtoIntList.EMPTY;
    public boolean enabled;
    public int flowType;
    public LinkingOptionsProto options;

    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 4:
                return new LinkingRequestProto();
            case 5:
                return new SignalValueBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ProtoParser.o(LinkingRequestProto.class, DEFAULT_INSTANCE);
    }
}
