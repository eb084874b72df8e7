package unnamed;

/**
 * Stand-in for gRPC's MethodDescriptor.MethodType: how many messages a method sends each way.
 */
public enum MethodType {
    UNARY
}
