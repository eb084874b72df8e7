package unnamed;

/**
 * Stand-in for gRPC's ClientCalls.StubType: the kind of stub that makes a call.
 */
public enum StubType {
    FUTURE
}
