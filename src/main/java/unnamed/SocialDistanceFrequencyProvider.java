/*
 * Assembles a SurveyQuestionDataSource for the "social_distance_frequency" key on each get() and
 * returns it uncached. It passes the context, model owner, clock, survey results signal and
 * first-launch flags from the five providers, in that order.
 */
package unnamed;

public final class SocialDistanceFrequencyProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider surveyResultsProvider;
    private final DependencyProvider flagsProvider;

    /**
     * Only stores the providers; none is invoked until get(). Building this factory therefore has
     * no effect on the dependencies and cannot fail on their values.
     */
    public SocialDistanceFrequencyProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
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
            "social_distance_frequency",
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
