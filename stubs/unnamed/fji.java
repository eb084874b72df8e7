package unnamed;

/**
 * Stand-in for the downloadable packs (superpacks) library: builds a sync request (fjj). The
 * manifest url is set directly (a); network type and backoff policy default to any network (1)
 * and linear backoff (0), the values of android.app.job.JobInfo.
 */
public final class fji {
    public String a;
    public String b;
    private int c = 0;
    private int d = 1;
    private int e = 0;

    fji() {
    }

    /** The backoff policy of the download job, a JobInfo.BACKOFF_POLICY_ value. */
    public final fji c(int backoffPolicy) {
        this.c = backoffPolicy;
        return this;
    }

    /** The network the download needs, a JobInfo.NETWORK_TYPE_ value. */
    public final fji d(int networkType) {
        this.d = networkType;
        return this;
    }

    public final fjj a() {
        return new fjj(this.a, this.b, this.c, this.d, this.e);
    }
}
