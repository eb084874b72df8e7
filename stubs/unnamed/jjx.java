package unnamed;

/**
 * Stand-in for gRPC's SharedResourcePool: the pool a channel takes a shared resource, its executor,
 * from.
 */
public final class jjx {
    public final Object resource;

    private jjx(Object resource) {
        this.resource = resource;
    }

    public static jjx a(Object resource) {
        return new jjx(resource);
    }
}
