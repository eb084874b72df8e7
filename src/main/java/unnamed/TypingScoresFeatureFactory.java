/*
 * Dependency provider that builds a TypingScoresFeature. Three providers feed the constructor, and
 * two more supply the database and clock. Those two are assigned right after construction, so the
 * feature has them before it is returned.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.sleep.db.SleepDatabase;

public final class TypingScoresFeatureFactory implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider executorProvider;
    private final DependencyProvider usageReporterProvider;
    private final DependencyProvider databaseProvider;
    private final DependencyProvider clockProvider;

    public TypingScoresFeatureFactory(
            DependencyProvider contextProvider,
            DependencyProvider executorProvider,
            DependencyProvider usageReporterProvider,
            DependencyProvider databaseProvider,
            DependencyProvider clockProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.usageReporterProvider = usageReporterProvider;
        this.databaseProvider = databaseProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // A new feature is built on each get() call. The providers' values are cast by position,
        // whatever the field names say: the second must yield a ModelOwner and the third a
        // FirstLaunchFlags, and a wrong type fails with ClassCastException.
        TypingScoresFeature typingScoresFeature =
                new TypingScoresFeature(
                        (DataSourceContext) contextProvider.get(),
                        (ModelOwner) executorProvider.get(),
                        (FirstLaunchFlags) usageReporterProvider.get());
        typingScoresFeature.database = (SleepDatabase) databaseProvider.get();
        typingScoresFeature.clock = (Clock) clockProvider.get();
        return typingScoresFeature;
    }
}
