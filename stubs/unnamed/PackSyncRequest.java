package unnamed;

/**
 * Stand-in for the downloadable packs (superpacks) library: a request to sync a pack: its
 * manifest url (a), an optional label (b), the backoff policy (c) and network type (d) of its
 * download job, and the download's extra flags (e).
 */
public final class PackSyncRequest {
    public final String a;
    public final String b;
    public final int c;
    public final int d;
    public final int e;

    PackSyncRequest(String manifestUrl, String label, int backoffPolicy, int networkType, int flags) {
        this.a = manifestUrl;
        this.b = label;
        this.c = backoffPolicy;
        this.d = networkType;
        this.e = flags;
    }

    public static PackSyncRequestBuilder h() {
        return new PackSyncRequestBuilder();
    }
}
