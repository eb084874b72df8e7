package unnamed;

/**
 * Stand-in for the protobuf-lite schema registry: hands out the schema that hashes a message.
 */
public final class ProtoSchemaRegistry {
    public static final ProtoSchemaRegistry a = new ProtoSchemaRegistry();
    private static final Schema SCHEMA = new Schema();

    private ProtoSchemaRegistry() {
    }

    public Schema b(Object message) {
        return SCHEMA;
    }

    /** Hashes a message from the values of its fields. */
    public static final class Schema {
        public int c(Object message) {
            return ((ProtoParser) message).fieldHash();
        }
    }
}
