package unnamed;

/**
 * Stand-in for the downloadable packs (superpacks) library: builds a sync request (PackSyncRequest). The
 * manifest url is set directly (a); network type and backoff policy default to any network (1)
 * and linear backoff (0), the values of android.app.job.JobInfo.
 */
public final class PackSyncRequestBuilder {
    public String a;
    public String b;
    private int c = 0;
    private int d = 1;
    private int e = 0;

    PackSyncRequestBuilder() {
    }

    /** The backoff policy of the download job, a JobInfo.BACKOFF_POLICY_ value. */
    public final PackSyncRequestBuilder c(int backoffPolicy) {
        this.c = backoffPolicy;
        return this;
    }

    /** The network the download needs, a JobInfo.NETWORK_TYPE_ value. */
    public final PackSyncRequestBuilder d(int networkType) {
        this.d = networkType;
        return this;
    }

    public final PackSyncRequest a() {
        return new PackSyncRequest(this.a, this.b, this.c, this.d, this.e);
    }
}
