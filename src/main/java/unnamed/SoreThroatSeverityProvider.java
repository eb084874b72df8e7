/*
 * Provides a SurveyQuestionDataSource under the key "sore_throat_severity". A new one is built on
 * each get() from the values of its context, model owner, clock, survey results and flags
 * providers.
 */
package unnamed;

public final class SoreThroatSeverityProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider surveyResultsProvider;
    private final DependencyProvider flagsProvider;

    public SoreThroatSeverityProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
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
        // Java evaluates these arguments left to right, so the context provider runs first and the
        // flags provider last. A failing provider stops the rest from being queried, and no data
        // source is returned.
        return new SurveyQuestionDataSource(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (Clock) this.clockProvider.get(),
            (SurveyResultsSignal) this.surveyResultsProvider.get(),
            "sore_throat_severity",
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
