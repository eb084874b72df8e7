/*
 * Tracks whether a config-package sync has happened. The sync listeners complete the shared future
 * and set a preference flag, which isConfigSynced reads.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class PhenotypeManager {
    public static final Logger LOG =
            Logger.getLogger("com/google/android/apps/cerebra/dunlin/phenotype/PhenotypeManager");
    /**
     * Each manager has its own future. The success listener completes it with null, and the
     * failure listener completes it with the error.
     */
    public final SettableFuture eventBus = SettableFuture.create();
    public final Context context;
    public final ExecutorService executor;

    protected PhenotypeManager(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    public final boolean isConfigSynced() {
        // This returns false until ConfigSyncSuccessListener writes the flag. The value survives
        // restarts because it is stored in preferences rather than in memory.
        return PrefsProvider.get(context).getBoolean("phenotype_config_package_was_synced", false);
    }
}
