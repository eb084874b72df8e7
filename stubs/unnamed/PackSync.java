package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the downloadable packs (superpacks) library's entry point. It keeps the registered
 * namespaces (d), the newest synced manifest of each pack, and schedules each pack's download as a
 * one-off job of the app's PackDownloadJobService through JobScheduler. That job (fpu) calls
 * download(jobId): the pack's manifest, JSON whose "files" lists the pack's files by their path
 * relative to the manifest url, is fetched, then each file, into the directory of the pack's
 * version in its registered namespace (files/superpacks/<namespace>/<version>/).
 * The library's executor is read as e and as executor; its policy as g and as policy.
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

    /** Where the files of a pack's version are stored in its namespace. */
    public final File packDirectory(String name, int version) {
        return new File(this.context.getFilesDir(), "superpacks/" + name + "/" + version);
    }

    /** Downloads the pack whose download job this is; fails when none is synced or a fetch fails. */
    public final PackResult download(int jobId) throws IOException, JSONException {
        PackResult pack = null;
        synchronized (this) {
            for (Object manifest : this.manifests.values()) {
                if (downloadJobId(((PackResult) manifest).name) == jobId) {
                    pack = (PackResult) manifest;
                }
            }
        }
        if (pack == null) {
            throw new IllegalStateException("No synced pack has download job " + jobId);
        }
        synchronized (this.d.b) {
            if (!this.d.c.containsKey(pack.name)) {
                throw new IllegalStateException("Namespace " + pack.name + " is not registered");
            }
        }
        URL manifestUrl = new URL(pack.manifestUrl);
        JSONArray files = new JSONObject(new String(fetch(manifestUrl), StandardCharsets.UTF_8)).getJSONArray("files");
        File directory = packDirectory(pack.name, pack.version);
        for (int i = 0; i < files.length(); i++) {
            File file = new File(directory, files.getString(i));
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), fetch(new URL(manifestUrl, files.getString(i))));
        }
        return pack.withStatus(PackResult.DOWNLOADED);
    }

    private static byte[] fetch(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Fetching " + url + " failed: " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            connection.disconnect();
        }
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
