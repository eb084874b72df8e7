/*
 * Returns a fresh SurveyQuestionDataSource keyed "sneezing_severity" from each get(). It is
 * assembled from the context, model owner, clock, survey results signal and first-launch flags
 * pulled from the injected providers.
 */
package unnamed;

public final class SneezingSeverityProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider surveyResultsProvider;
    private final DependencyProvider flagsProvider;

    public SneezingSeverityProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
                                    DependencyProvider clockProvider, DependencyProvider surveyResultsProvider,
                                    DependencyProvider flagsProvider)
    {
        this.contextProvider = contextProvider;
        this.modelOwnerProvider = modelOwnerProvider;
        this.clockProvider = clockProvider;
        this.surveyResultsProvider = surveyResultsProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get()
    {
        // Nothing is memoised here, so every call yields a distinct data source; whether the
        // inputs are shared depends on what the upstream providers return. The casts run per call,
        // so a miswired provider fails only when get() is first used.
        return new SurveyQuestionDataSource(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (Clock) this.clockProvider.get(),
            (SurveyResultsSignal) this.surveyResultsProvider.get(),
            "sneezing_severity",
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
