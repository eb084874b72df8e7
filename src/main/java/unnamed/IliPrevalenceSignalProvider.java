/*
 * Factory that builds a new IliPrevalenceSignal on every a() call, resolving each constructor
 * argument from its own DependencyProvider. Nothing is cached, so two calls yield two signals with
 * separate throwOnError state.
 */
package unnamed;

public final class IliPrevalenceSignalProvider implements DependencyProvider {
    private final DependencyProvider epiDataFetcherProvider;
    private final DependencyProvider geographySourceProvider;
    private final DependencyProvider appEventLoggerProvider;
    private final DependencyProvider abstractEventLoggerProvider;
    private final DependencyProvider firstLaunchFlagsProvider;

    /**
     * Only stores the five providers; none is called until a() runs.
     */
    public IliPrevalenceSignalProvider(DependencyProvider epiDataFetcherProvider, DependencyProvider geographySourceProvider, DependencyProvider appEventLoggerProvider, DependencyProvider abstractEventLoggerProvider, DependencyProvider firstLaunchFlagsProvider) {
        this.epiDataFetcherProvider = epiDataFetcherProvider;
        this.geographySourceProvider = geographySourceProvider;
        this.appEventLoggerProvider = appEventLoggerProvider;
        this.abstractEventLoggerProvider = abstractEventLoggerProvider;
        this.firstLaunchFlagsProvider = firstLaunchFlagsProvider;
    }

    @Override
    public final Object a() {
        CerebraHealthEpiDataFetcher cerebraHealthEpiDataFetcher = (CerebraHealthEpiDataFetcher) this.epiDataFetcherProvider.a();
        GeographySource geographySource = (GeographySource) this.geographySourceProvider.a();
        AppEventLogger appEventLogger = (AppEventLogger) this.appEventLoggerProvider.a();
        AbstractEventLogger abstractEventLogger = (AbstractEventLogger) this.abstractEventLoggerProvider.a();
        FirstLaunchFlags firstLaunchFlags = (FirstLaunchFlags) this.firstLaunchFlagsProvider.a();
        return new IliPrevalenceSignal(cerebraHealthEpiDataFetcher, geographySource, appEventLogger, abstractEventLogger, firstLaunchFlags);
    }
}
