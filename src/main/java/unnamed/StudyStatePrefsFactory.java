package unnamed;

import android.content.Context;

/**
 * Builds a new StudyPrefs on every call from the two providers. Nothing is cached.
 */
public final class StudyStatePrefsFactory implements ism {
    private final jnf contextProvider;
    private final jnf clockProvider;

    public StudyStatePrefsFactory(jnf contextProvider, jnf clockProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object a() {
        Context context = ((ise) this.contextProvider).a();
        Clock clock = (Clock) this.clockProvider.a();
        return new StudyPrefs(context, clock);
    }
}
