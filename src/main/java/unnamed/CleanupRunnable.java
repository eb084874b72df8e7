/*
 * Clears all stored data of one EventStore after logging its class name. CleanupTaskCollector
 * submits one of these per source to the DataSourceManager executor.
 */
package unnamed;

final class CleanupRunnable implements Runnable {
    private final EventStore dataSource;

    @Override
    public final void run() {
        EventStore dataSource = this.dataSource;
        ((LogBuilder) ((LogBuilder) DataSourceManager.logger.atInfo()).withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/DataSourceManager", "lambda$cleanupUnusedDataSources$2", 117, "DataSourceManager.java")).logFormat("Cleaning up data for %s", dataSource.getClass().getSimpleName());
        dataSource.clear();
    }

    public CleanupRunnable(EventStore dataSource) {
        this.dataSource = dataSource;
    }
}
