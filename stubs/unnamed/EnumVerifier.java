package unnamed;

/**
 * Stand-in for the protobuf-lite enum verifier: tells whether a number is a known value of one
 * enum field.
 */
public interface EnumVerifier {
    boolean a(int value);
}
