/*
 * Builds a new FrameMonitor from seven providers on each create call. Most dependencies come from
 * calling create on providers cast to their specific types. The scheduler is only wrapped with
 * DoubleCheck.lazy rather than created here, and the flags are read directly from the holder's
 * value field rather than through create. Each provider must therefore be of the type it is cast
 * to, or create throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class JankTrackerFactory implements DependencyProvider {
    private final DependencyProvider configSource;
    private final DependencyProvider contextSupplier;
    private final DependencyProvider executorProvider;
    private final DependencyProvider schedulerProvider;
    private final DependencyProvider flagsProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider handleProvider;

    public JankTrackerFactory(
        DependencyProvider configSource,
        DependencyProvider contextSupplier,
        DependencyProvider executorProvider,
        DependencyProvider schedulerProvider,
        DependencyProvider flagsProvider,
        DependencyProvider clockProvider,
        DependencyProvider handleProvider) {
        this.configSource = configSource;
        this.contextSupplier = contextSupplier;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.flagsProvider = flagsProvider;
        this.clockProvider = clockProvider;
        this.handleProvider = handleProvider;
    }

    @Override
    public final Object create() {
        Config config = ((ConfigSource2)configSource).create();
        Context context = ((ApplicationContextFactory)contextSupplier).create();
        Executor executor = (Executor)executorProvider.create();
        // The scheduler provider is not invoked here; the monitor receives a wrapper that resolves
        // it later.
        DependencyProvider scheduler = DoubleCheck.lazy(schedulerProvider);
        // Reading the field avoids a provider call.
        OptionalValue2 flags = (OptionalValue2)((FlagsHolder)flagsProvider).value;
        Clock clock = (Clock)clockProvider.create();
        Handle handle = ((ProviderHolder)handleProvider).create();
        // Argument order must match FrameMonitor's constructor parameters.
        return new FrameMonitor(config, context, executor, scheduler, flags, clock, handle);
    }
}
