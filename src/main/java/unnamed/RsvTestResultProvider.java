/*
 * Supplies a new SurveyQuestionDataSource for the key "rsv_test_result" on each get(). It combines
 * the context, model owner, clock, survey results signal and first-launch flags, taken fresh from
 * the five stored providers.
 */
package unnamed;

public final class RsvTestResultProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider surveyResultsProvider;
    private final DependencyProvider flagsProvider;

    public RsvTestResultProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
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
        // The clock comes before the survey signal here, the reverse of the activity-based
        // factories, which take their signal before the clock. A swap is caught only at runtime,
        // by these casts.
        return new SurveyQuestionDataSource(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (Clock) this.clockProvider.get(),
            (SurveyResultsSignal) this.surveyResultsProvider.get(),
            "rsv_test_result",
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
