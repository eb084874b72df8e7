package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the downloadable packs (superpacks) library's entry point. It keeps the registered
 * namespaces (d), the newest synced manifest of each pack, and schedules each pack's download as a
 * one-off job of the app's PackDownloadJobService through JobScheduler. It downloads nothing
 * itself. The library's executor is read as e and as executor; its policy as g and as policy.
 */
public final class PackSync {
    static final String DOWNLOAD_SERVICE = "com.google.android.apps.cerebra.dunlin.packsync.PackDownloadJobService";

    public final Context context;
    public final PackFileManager d = new PackFileManager();
    public final ExecutorService e;
    public final ExecutorService executor;
    public final PackPolicy g;
    public final PackPolicy policy;
    private final Map manifests = new HashMap();

    public PackSync(Context context, ExecutorService executor) {
        this.context = context;
        this.e = executor;
        this.executor = executor;
        this.g = new PackPolicy(context);
        this.policy = this.g;
    }

    /** The manifest synced last for the pack name, or null when none was. */
    public final synchronized PackResult getManifest(String name) {
        return (PackResult) this.manifests.get(name);
    }

    /** Keeps the manifest unless one of a newer version of the same pack is already kept. */
    final synchronized PackResult putManifest(PackResult manifest) {
        PackResult kept = (PackResult) this.manifests.get(manifest.name);
        if (kept == null || kept.version <= manifest.version) {
            this.manifests.put(manifest.name, manifest);
            kept = manifest;
        }
        return kept;
    }

    /** The job id of a pack's download; scheduling it again replaces the pending job. */
    public static int downloadJobId(String name) {
        return ("superpack:" + name).hashCode();
    }

    /** Schedules the pack's download job and returns whether JobScheduler accepted it. */
    final boolean scheduleDownload(PackResult pack) {
        JobInfo.Builder builder = new JobInfo.Builder(downloadJobId(pack.name), new ComponentName(this.context, DOWNLOAD_SERVICE));
        builder.setRequiredNetworkType(pack.networkType);
        builder.setBackoffCriteria(JobInfo.DEFAULT_INITIAL_BACKOFF_MILLIS, pack.backoffPolicy);
        JobScheduler jobScheduler = (JobScheduler) this.context.getSystemService(JobScheduler.class);
        return jobScheduler.schedule(builder.build()) == JobScheduler.RESULT_SUCCESS;
    }
}
