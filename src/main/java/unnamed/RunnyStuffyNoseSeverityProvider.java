/*
 * Builds a SurveyQuestionDataSource for the key "runny_stuffy_nose_severity" whenever get() is
 * called. It takes the context, model owner, clock, survey results signal and first-launch flags
 * from its providers. No instance is kept, so two calls give two separate data sources.
 */
package unnamed;

public final class RunnyStuffyNoseSeverityProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider surveyResultsProvider;
    private final DependencyProvider flagsProvider;

    public RunnyStuffyNoseSeverityProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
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
        // Providers are asked in argument order, left to right. An exception from any of them
        // aborts construction before the later providers are called.
        return new SurveyQuestionDataSource(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (Clock) this.clockProvider.get(),
            (SurveyResultsSignal) this.surveyResultsProvider.get(),
            "runny_stuffy_nose_severity",
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
