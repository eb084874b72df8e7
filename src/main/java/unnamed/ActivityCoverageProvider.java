/*
 * Builds an ExposureFeature keyed "activity_time_coverage" from five injected providers. None of
 * the providers is resolved at construction; they are resolved only when get() runs.
 */
package unnamed;

/** Computes a "time coverage" metric for activity. */
public final class ActivityCoverageProvider implements DependencyProvider {
	/**
	 * The providers are kept unresolved, and each get() call asks every one of them again.
	 */
	private final DependencyProvider dataSourceContextProvider;
	private final DependencyProvider modelOwnerProvider;
	private final DependencyProvider clockProvider;
	private final DependencyProvider activitySourceProvider;
	private final DependencyProvider firstLaunchFlagsProvider;

	public ActivityCoverageProvider(
		DependencyProvider dataSourceContextProvider,
		DependencyProvider modelOwnerProvider,
		DependencyProvider clockProvider,
		DependencyProvider activitySourceProvider,
		DependencyProvider firstLaunchFlagsProvider) {
			this.dataSourceContextProvider = dataSourceContextProvider;
			this.modelOwnerProvider = modelOwnerProvider;
			this.clockProvider = clockProvider;
			this.activitySourceProvider = activitySourceProvider;
			this.firstLaunchFlagsProvider = firstLaunchFlagsProvider;
		}

	@Override
	public Object get() {
		// Arguments are evaluated left to right, so the providers are queried in this order. A
		// provider returning the wrong type fails here with ClassCastException, and the constant
		// supplies a Duration of 14 days.
		return new ExposureFeature(
			(DataSourceContext) this.dataSourceContextProvider.get(),
			(ModelOwner) this.modelOwnerProvider.get(),
			(Clock) this.clockProvider.get(),
			(ActivitySignal) this.activitySourceProvider.get(),
			"activity_time_coverage",
			ExposureDurations.FOURTEEN_DAYS,
			1,
			(FirstLaunchFlags) this.firstLaunchFlagsProvider.get());
	}
}
