/*
 * Handles a failed config-package sync by logging the package and the error. It then fails the
 * manager's shared future so that anything waiting on the sync learns of the error.
 */
package unnamed;

public final class ConfigSyncFailureListener implements OnFailureListener {
    private final PhenotypeManager manager;
    private final String packageName;

    public ConfigSyncFailureListener(PhenotypeManager manager, String packageName) {
        this.manager = manager;
        this.packageName = packageName;
    }

    @Override
    public final void onFailure(Exception e) {
        PhenotypeManager mgr = this.manager;
        String pkg = this.packageName;

        ((LogBuilder) ((LogBuilder) PhenotypeManager.LOG.warning())
                .at("com/google/android/apps/cerebra/dunlin/phenotype/PhenotypeManager",
                    "lambda$initialize$1", 69, "PhenotypeManager.java"))
                .log("Failed to sync config package (%s): \"%s\".", pkg, e.toString());

        // Every waiter on the future receives the exception. The synced preference flag is never
        // written here, so isConfigSynced keeps its previous value.
        mgr.eventBus.completeExceptionally(e);
    }
}
