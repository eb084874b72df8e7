/*
 * Value type for one pack. equals and hashCode compare name, version and manifestUrl, and
 * manifestUrl may be null. The fields are public and mutable, so changing them after the object is
 * used as a hash key changes its hash.
 */
package unnamed;

public final class SuperpackInfo {
    public String name;
    public int version;
    public String manifestUrl;

    public SuperpackInfo(String name, int version, String manifestUrl) {
        // Only this constructor rejects a null name. equals, hashCode and toString all expect name
        // to be set.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.version = version;
        this.manifestUrl = manifestUrl;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SuperpackInfo)) {
            return false;
        }
        SuperpackInfo other = (SuperpackInfo) obj;
        if (this.name.equals(other.name) && !(this.version != other.version)) {
            String manifestUrl = this.manifestUrl;
            String otherManifestUrl = other.manifestUrl;
            // A null manifestUrl equals only another null.
            if (manifestUrl == null ? otherManifestUrl == null : manifestUrl.equals(otherManifestUrl)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int i;
        int hashCode = name.hashCode();
        int i2 = ((hashCode ^ 1000003) * 1000003) ^ this.version;
        String manifestUrl = this.manifestUrl;
        // A null manifestUrl contributes 0 to the hash.
        if (manifestUrl == null) {
            i = 0;
        } else {
            i = manifestUrl.hashCode();
        }
        return i2 ^ i;
    }

    public final String toString() {
        String name = this.name;
        int version = this.version;
        String manifestUrl = this.manifestUrl;
        int nameLength = name.length();
        int urlLength = String.valueOf(manifestUrl).length();
        // The fixed text is 19 + 10 + 14 + 1 = 44 characters, plus up to 11 for an int, giving 55.
        // A null URL counts as "null", 4 characters.
        StringBuilder sb = new StringBuilder(nameLength + 55 + urlLength);
        sb.append("SuperpackInfo{name=");
        sb.append(name);
        sb.append(", version=");
        sb.append(version);
        sb.append(", manifestUrl=");
        sb.append(manifestUrl);
        sb.append("}");
        return sb.toString();
    }

    public SuperpackInfo() {}
}
