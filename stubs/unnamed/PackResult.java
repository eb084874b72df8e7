package unnamed;

/**
 * Stand-in for the downloadable packs (superpacks) library: the state of one pack after a step of
 * its sync: the manifest it was synced from, how its download job runs, and its status.
 */
public final class PackResult {
    public static final String SYNCED = "synced";
    public static final String DOWNLOAD_SCHEDULED = "download scheduled";
    public static final String WAITING_FOR_NETWORK = "waiting for network";
    public static final String DOWNLOADED = "downloaded";

    public final String name;
    public final int version;
    public final String manifestUrl;
    public final int networkType;
    public final int backoffPolicy;
    public final String status;

    public PackResult(String name, int version, String manifestUrl, int networkType, int backoffPolicy, String status) {
        this.name = name;
        this.version = version;
        this.manifestUrl = manifestUrl;
        this.networkType = networkType;
        this.backoffPolicy = backoffPolicy;
        this.status = status;
    }

    public final PackResult withStatus(String newStatus) {
        return new PackResult(this.name, this.version, this.manifestUrl, this.networkType, this.backoffPolicy, newStatus);
    }

    @Override
    public String toString() {
        return "PackResult{name=" + this.name + ", version=" + this.version + ", manifestUrl=" + this.manifestUrl
                + ", status=" + this.status + "}";
    }
}
