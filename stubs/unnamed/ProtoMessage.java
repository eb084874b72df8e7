package unnamed;

/**
 * Stand-in for the protobuf-lite message interface: the type every generated message implements.
 */
public interface ProtoMessage {
    /** Serializes the message. */
    byte[] d();

    /** Parses the bytes from offset to offset + length as a message of the default instance's type. */
    static ProtoMessage parsePartialFrom(ProtoParser defaultInstance, byte[] bytes, int offset, int length,
            ProtoRegistry registry) throws ProtoParseException {
        return ProtoParser.parseFrom(defaultInstance, java.util.Arrays.copyOfRange(bytes, offset, offset + length), registry);
    }

    /** Fails when the message lacks a required field: when it answers request 1 with 0. */
    static void checkInitialized(ProtoMessage message) throws ProtoParseException {
        if (message instanceof ProtoParser && Byte.valueOf((byte) 0).equals(((ProtoParser) message).A(1))) {
            throw new ProtoParseException("Message missing required fields.");
        }
    }
}
