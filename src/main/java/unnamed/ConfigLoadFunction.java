/*
 * Async step that ignores its input, starts three reads from FirstLaunchFlags, and combines their
 * results into one value through StudyConfigCallable.
 */
package unnamed;

public final class ConfigLoadFunction implements AsyncFunction {
    private final FirstLaunchFlags configStore;

    public ConfigLoadFunction(FirstLaunchFlags firstLaunchFlags) {
        this.configStore = firstLaunchFlags;
    }

    @Override // unnamed.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        FirstLaunchFlags firstLaunchFlags = this.configStore;
        ListenableFuture modelName = firstLaunchFlags.getModelName();
        ListenableFuture maxAgeDays = firstLaunchFlags.getMaxAgeDays();
        ListenableFuture defaultLabel = firstLaunchFlags.getDefaultLabel();
        // The futures go in as model name, max age and default label. The callable runs only after
        // all three finish, on the thread that completes them.
        return Futures.allAsList(modelName, maxAgeDays, defaultLabel).callAsync(new StudyConfigCallable(modelName, maxAgeDays, defaultLabel), DirectExecutor.INSTANCE);
    }
}
