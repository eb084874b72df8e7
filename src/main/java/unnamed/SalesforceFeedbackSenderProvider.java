/*
 * Assembles a SalesforceFeedbackSender from five injected providers, resolving four of them
 * through get() and casting each result to the matching constructor parameter type, so a
 * mismatched provider throws ClassCastException here.
 */
package unnamed;

/**
 * Each get() builds a new sender. activityProvider is cast to ApplicationContextFactory and asked for a
 * context instead of calling get(), so it must implement ApplicationContextFactory.
 */
public final class SalesforceFeedbackSenderProvider implements DependencyProvider {
    private final DependencyProvider loggerProvider;
    private final DependencyProvider environmentProvider;
    private final DependencyProvider activityProvider;
    private final DependencyProvider versionProvider;
    /**
     * Supplies the FirstLaunchFlags stored as the sender's authTokenFuture, whose opt-in future
     * the token callback checks.
     */
    private final DependencyProvider authTokenProvider;


    @Override
    public final SalesforceFeedbackSender get() {
        return new SalesforceFeedbackSender(
        (AbstractEventLogger)loggerProvider.get(),
        (EnvironmentDetector)environmentProvider.get(),
        ((ApplicationContextFactory)activityProvider).getContext(),
        (AppVersionProvider)versionProvider.get(),
        (FirstLaunchFlags)authTokenProvider.get()
        );
    }

    /**
     * Each provider is stored one-to-one, in the same order the sender's constructor takes the
     * values.
     */
    public SalesforceFeedbackSenderProvider(DependencyProvider logger, DependencyProvider environment,
                                            DependencyProvider activity, DependencyProvider version,
                                            DependencyProvider authToken) {
        super();
        this.loggerProvider = logger;
        this.environmentProvider = environment;
        this.activityProvider = activity;
        this.versionProvider = version;
        this.authTokenProvider = authToken;
    }
}
