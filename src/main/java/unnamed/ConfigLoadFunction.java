package unnamed;

public final class ConfigLoadFunction implements FutureFunction {
    private final FirstLaunchFlags configStore;

    public ConfigLoadFunction(FirstLaunchFlags firstLaunchFlags) {
        this.configStore = firstLaunchFlags;
    }

    @Override // unnamed.FutureFunction
    public final EvalResult apply(Object obj) {
        FirstLaunchFlags firstLaunchFlags = this.configStore;
        EvalResult modelName = firstLaunchFlags.getModelName();
        EvalResult maxAgeDays = firstLaunchFlags.getMaxAgeDays();
        EvalResult defaultLabel = firstLaunchFlags.getDefaultLabel();
        // ImmediateExecutor runs the callable without a thread hop once all three reads are done.
        return EvalResults.allAsList(modelName, maxAgeDays, defaultLabel).callAsync(new StudyConfigCallable(modelName, maxAgeDays, defaultLabel), ImmediateExecutor.INSTANCE);
    }
}
