/*
 * Collects a gRPC method's parts. A missing part makes build throw IllegalStateException, where
 * gRPC's null checks throw NullPointerException.
 */
package unnamed;

/**
 * Stand-in for gRPC's MethodDescriptor.Builder.
 */
public final class MethodDescriptorBuilder {
    public MethodType type;
    public String fullName;
    public boolean safe;
    public Marshallers.Marshaller requestMarshaller;
    public Marshallers.Marshaller responseMarshaller;

    /** Marks the method as one without side effects. */
    public MethodDescriptorBuilder setSafe() {
        safe = true;
        return this;
    }

    public MethodDescriptor build() {
        if (type == null || fullName == null || requestMarshaller == null || responseMarshaller == null) {
            throw new IllegalStateException("Method type, name and marshallers must be set");
        }
        return new MethodDescriptor(this);
    }
}
