/*
 * Keys a pack by name and version; a null name throws.
 */
package unnamed;

/**
 * Stand-in for the downloadable packs (superpacks) library: the key of one version of a pack.
 */
public final class PackKey {
    public final String a;
    public final int b;

    private PackKey(String name, int version) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.a = name;
        this.b = version;
    }

    public static PackKey c(String name, int version) {
        return new PackKey(name, version);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PackKey && ((PackKey) obj).a.equals(this.a) && ((PackKey) obj).b == this.b;
    }

    @Override
    public int hashCode() {
        return this.a.hashCode() * 31 + this.b;
    }

    @Override
    public String toString() {
        return this.a + "@" + this.b;
    }
}
