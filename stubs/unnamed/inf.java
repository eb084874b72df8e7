package unnamed;

/**
 * Stand-in for protobuf-lite's enum value interface: a() gives the value's number on the wire.
 */
public interface inf {
    int a();
}
