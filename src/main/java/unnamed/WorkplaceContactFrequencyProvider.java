/*
 * Creates a SurveyQuestionDataSource for the key "workplace_contact_frequency" on every get(), and
 * no instance is reused. It uses the context, model owner, clock, survey results signal and
 * first-launch flags from the five injected providers.
 */
package unnamed;

public final class WorkplaceContactFrequencyProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider surveyResultsProvider;
    private final DependencyProvider flagsProvider;

    /**
     * The constructor just records the providers; they are first called in get(), in the order
     * context, model owner, clock, survey results, flags. A wrong type at that point fails with
     * ClassCastException.
     */
    public WorkplaceContactFrequencyProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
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
            "workplace_contact_frequency",
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
