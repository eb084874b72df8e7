package unnamed;

/**
 * Stand-in for the protobuf-lite message interface: the type every generated message implements.
 */
public interface ProtoMessage {
    /** Serializes the message. */
    byte[] d();
}
