package unnamed;

/**
 * Builds a new CovidPrevalenceAdmin1Signal from its five providers on every call to a(). Nothing
 * is cached.
 */
public final class CovidPrevalenceAdmin1SignalProvider implements ism {
    private final jnf epiDataFetcherProvider;
    private final jnf geographySourceProvider;
    private final jnf appEventLoggerProvider;
    private final jnf abstractEventLoggerProvider;
    private final jnf firstLaunchFlagsProvider;

    public CovidPrevalenceAdmin1SignalProvider(jnf epiDataFetcherProvider, jnf geographySourceProvider, jnf appEventLoggerProvider, jnf abstractEventLoggerProvider, jnf firstLaunchFlagsProvider) {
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
        return new CovidPrevalenceAdmin1Signal(cerebraHealthEpiDataFetcher, geographySource, appEventLogger, abstractEventLogger, firstLaunchFlags);
    }
}
