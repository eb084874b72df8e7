package unnamed;

/**
 * Stand-in for gRPC's protobuf-lite marshallers: turn a message of one type into bytes and back.
 */
public final class Marshallers {
    private Marshallers() {
    }

    public static Marshaller marshaller(ProtoParser defaultInstance) {
        return new Marshaller(defaultInstance);
    }

    /** Writes and parses the messages of the type its default instance is of. */
    public static final class Marshaller {
        private final ProtoParser defaultInstance;

        Marshaller(ProtoParser defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        public byte[] stream(Object message) {
            return ((ProtoParser) message).toByteArray();
        }

        public Object parse(byte[] bytes) throws ProtoParseException {
            return ProtoParser.parseFrom(defaultInstance, bytes, ProtoRegistry.getInstance());
        }
    }
}
