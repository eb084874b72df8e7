package unnamed;

import java.util.function.Function;

/**
 * Maps a signal to the stream of the EventStore data sources it depends on. Other dependencies,
 * such as caches, are left out.
 */
final class TaskIdFlattener implements Function {
    static final Function INSTANCE = new TaskIdFlattener();

    private TaskIdFlattener() {
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((Signal) obj).getDependencies().stream().filter(EventStore.class::isInstance);
    }
}
