/*
 * Builds a DurationDataSource keyed "walking_time" over the fourteen-day window from an activity
 * transition signal plus the context, model owner, clock and first-launch flags, creating a new
 * one per get(). The walking time factory without the suffix shares the key and window but reads
 * an activity signal.
 */
package unnamed;

public final class WalkingTimeAltProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider activityTransitionProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider flagsProvider;

    public WalkingTimeAltProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
                                  DependencyProvider activityTransitionProvider, DependencyProvider clockProvider,
                                  DependencyProvider flagsProvider)
    {
        this.contextProvider = contextProvider;
        this.modelOwnerProvider = modelOwnerProvider;
        this.activityTransitionProvider = activityTransitionProvider;
        this.clockProvider = clockProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get()
    {
        // The cast to ActivityTransitionSignal is what separates this from that sibling; the wrong
        // provider here throws ClassCastException when get() runs.
        return new DurationDataSource(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (ActivityTransitionSignal) this.activityTransitionProvider.get(),
            (Clock) this.clockProvider.get(),
            "walking_time",
            ExposureDurations.FOURTEEN_DAYS,
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
