/*
 * Supplies a SurveyQuestionDataSource for "stomach_pain_severity", freshly created by each get().
 * It uses the current values of its context, model owner, clock, survey results and first-launch
 * flags providers. No state is held besides the five providers.
 */
package unnamed;

public final class StomachPainSeverityProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider surveyResultsProvider;
    private final DependencyProvider flagsProvider;

    public StomachPainSeverityProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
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
        // Each cast fixes the type its provider must return. A provider yielding anything else
        // throws ClassCastException here, after the earlier providers have already been called.
        return new SurveyQuestionDataSource(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (Clock) this.clockProvider.get(),
            (SurveyResultsSignal) this.surveyResultsProvider.get(),
            "stomach_pain_severity",
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
