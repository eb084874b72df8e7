package unnamed;

/**
 * Stand-in for gRPC's MethodDescriptor: a method's full name ("package.Service/Method"), its type
 * and the marshallers of its request and response.
 */
public final class MethodDescriptor {
    public final MethodType type;
    public final String fullName;
    public final boolean safe;
    public final Marshallers.Marshaller requestMarshaller;
    public final Marshallers.Marshaller responseMarshaller;

    MethodDescriptor(MethodDescriptorBuilder builder) {
        this.type = builder.type;
        this.fullName = builder.fullName;
        this.safe = builder.safe;
        this.requestMarshaller = builder.requestMarshaller;
        this.responseMarshaller = builder.responseMarshaller;
    }

    public static MethodDescriptorBuilder newBuilder() {
        return new MethodDescriptorBuilder();
    }

    public static String generateFullMethodName(String serviceName, String methodName) {
        return serviceName + "/" + methodName;
    }
}
