/*
 * Builds a new FrameTaskRunner on each create call from a lazily resolved scheduler, flags
 * produced by an Initializer-typed provider, and an executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements DependencyProvider {
    private final DependencyProvider schedulerProvider;
    private final DependencyProvider flagsProvider;
    private final DependencyProvider executorProvider;

    public SchedulerFactory(DependencyProvider schedulerProvider, DependencyProvider flagsProvider,
                            DependencyProvider executorProvider) {
        this.schedulerProvider = schedulerProvider;
        this.flagsProvider = flagsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object create() {
        // The scheduler is not created here; the runner gets a provider it can resolve when
        // needed.
        DependencyProvider scheduler = DoubleCheck.lazy(schedulerProvider);
        // The flags provider must be an Initializer, or the cast throws ClassCastException.
        OptionalValue2 flags = ((Initializer) flagsProvider).create();
        Executor executor = (Executor) executorProvider.create();
        return new FrameTaskRunner(scheduler, flags, executor);
    }
}
