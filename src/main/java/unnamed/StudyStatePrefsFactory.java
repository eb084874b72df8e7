/*
 * Provider that builds a new StudyPrefs from an application context and a clock on each call to a.
 */
package unnamed;

import android.content.Context;

public final class StudyStatePrefsFactory implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider clockProvider;

    public StudyStatePrefsFactory(DependencyProvider contextProvider, DependencyProvider clockProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object a() {
        // The context provider is cast to ApplicationContextFactory, so any other
        // DependencyProvider fails with ClassCastException on the first call.
        Context context = ((ApplicationContextFactory) this.contextProvider).a();
        Clock clock = (Clock) this.clockProvider.a();
        return new StudyPrefs(context, clock);
    }
}
