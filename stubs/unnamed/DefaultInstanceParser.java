package unnamed;

/**
 * Stand-in for the protobuf-lite parser built over a message's default instance.
 */
public class DefaultInstanceParser implements ProtoMessageParser {
    private final ProtoParser defaultInstance;

    public DefaultInstanceParser(ProtoParser defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public Object parseFrom(byte[] bytes, ProtoRegistry registry) throws ProtoParseException {
        return ProtoParser.parseFrom(defaultInstance, bytes, registry);
    }
}
