package unnamed;

/** Stand-in for Guava's Hashing, as the federated-analytics manager reads its hash function. */
public final class HashProvider {
    private static final hwy MURMUR3_32 = new hwy();

    private HashProvider() {
    }

    public static hwy get() {
        return MURMUR3_32;
    }
}
