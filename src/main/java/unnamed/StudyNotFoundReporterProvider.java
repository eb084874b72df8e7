/*
 * Provider that creates a new StudyNotFoundReporter on each get.
 */
package unnamed;

public final class StudyNotFoundReporterProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider loggerProvider;

    public StudyNotFoundReporterProvider(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
        this.contextProvider = dependencyProvider;
        this.loggerProvider = dependencyProvider2;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // The context provider must be an ApplicationContextFactory and the other provider must
        // yield an AbstractEventLogger, or the casts throw.
        return new StudyNotFoundReporter(((ApplicationContextFactory) this.contextProvider).getContext(), (AbstractEventLogger) this.loggerProvider.get());
    }
}
