package unnamed;

/**
 * Stand-in for the downloadable packs (superpacks) library: a registered namespace, the storage
 * area of one pack name, with its quota in bytes (b).
 */
public final class PackNamespace {
    public final String a;
    public final long b;
    public final boolean c;

    private PackNamespace(String name, long quota, boolean pinned) {
        this.a = name;
        this.b = quota;
        this.c = pinned;
    }

    /** A namespace named name with the given quota; pinned namespaces are never collected. */
    public static PackNamespace a(String name, long quota, boolean pinned) {
        return new PackNamespace(name, quota, pinned);
    }
}
