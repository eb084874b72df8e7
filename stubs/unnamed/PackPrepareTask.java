package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Callable;

/**
 * Stand-in for the downloadable packs (superpacks) library: the first step of fetching a pack,
 * which finds the manifest synced for it.
 */
public final class PackPrepareTask implements Callable {
    private final PackSync sync;
    private final String name;
    private final long startRealtime;

    public PackPrepareTask(PackSync sync, String name, long startRealtime) {
        this.sync = sync;
        this.name = name;
        this.startRealtime = startRealtime;
    }

    @Override
    public final Object call() {
        PackResult manifest = this.sync.getManifest(this.name);
        if (manifest == null) {
            throw new IllegalStateException("No synced manifest for pack " + this.name);
        }
        SuperpacksLog.a.d().t("Prepared %s after %s ms", this.name, SystemClock.elapsedRealtime() - this.startRealtime);
        return manifest;
    }
}
