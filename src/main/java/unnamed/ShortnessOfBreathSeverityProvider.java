/*
 * Factory for a SurveyQuestionDataSource under the key "shortness_of_breath_severity". Each get()
 * reads the five stored providers and passes their cast values, plus the key, to a newly created
 * data source.
 */
package unnamed;

public final class ShortnessOfBreathSeverityProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider surveyResultsProvider;
    private final DependencyProvider flagsProvider;

    /**
     * Order is context, model owner, clock, survey results, flags. The clock and survey providers
     * share the DependencyProvider type, so mixing them up compiles but fails at get() with a
     * ClassCastException.
     */
    public ShortnessOfBreathSeverityProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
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
        return new SurveyQuestionDataSource(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (Clock) this.clockProvider.get(),
            (SurveyResultsSignal) this.surveyResultsProvider.get(),
            "shortness_of_breath_severity",
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
