/*
 * Handles a successful config-package sync. It logs the package, records in preferences that a
 * sync has happened, and completes the manager's shared future. The Configurations result is cast
 * but not otherwise read.
 */
package unnamed;

import com.google.android.gms.phenotype.Configurations;

public final class ConfigSyncSuccessListener implements OnSuccessListener {
    private final PhenotypeManager manager;
    private final String packageName;

    public ConfigSyncSuccessListener(PhenotypeManager manager, String packageName) {
        this.manager = manager;
        this.packageName = packageName;
    }

    @Override
    public final void onSuccess(Object obj) {
        PhenotypeManager mgr = this.manager;
        String pkg = this.packageName;
        Configurations configs = (Configurations) obj;

        ((LogBuilder) ((LogBuilder) PhenotypeManager.LOG.info())
                .at("com/google/android/apps/cerebra/dunlin/phenotype/PhenotypeManager",
                    "lambda$initialize$0", 63, "PhenotypeManager.java"))
                .log("Successfully synced config package (%s).", pkg);

        // This stores the flag that PhenotypeManager.isConfigSynced reads, which defaults to false
        // until this line runs. It is written before the future completes.
        PrefsProvider.get(mgr.context)
                .edit()
                .putBoolean("phenotype_config_package_was_synced", true)
                .apply();

        // Completing with null releases the waiters: the future signals that the sync is done and
        // carries no data.
        mgr.eventBus.complete(null);
    }
}
