/*
 * A Consumer that turns each EventStore it receives into a CleanupRunnable, submits it to the
 * DataSourceManager's executor and collects the resulting futures in the list given to its
 * constructor.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.List;

public final class CleanupTaskCollector implements Consumer {
    private final DataSourceManager dataSourceManager;
    private final List cleanupTasks;

    @Override
    public final void accept(Object object) {
        DataSourceManager dataSourceManager = this.dataSourceManager;
        List cleanupTasks = this.cleanupTasks;
        EventStore dataSource = (EventStore) object;
        // Each call appends exactly one future to the shared list. An argument that is not an
        // EventStore fails with ClassCastException.
        cleanupTasks.add(Futures.submit(new CleanupRunnable(dataSource), dataSourceManager.executor));
    }

    public CleanupTaskCollector(DataSourceManager dataSourceManager, List cleanupTasks) {
        this.dataSourceManager = dataSourceManager;
        this.cleanupTasks = cleanupTasks;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
