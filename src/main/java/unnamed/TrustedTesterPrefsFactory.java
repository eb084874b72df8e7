/*
 * Creates a new TrustedTesterPrefs on each a() call from the application context. contextProvider
 * must be an ApplicationContextFactory, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class TrustedTesterPrefsFactory implements DependencyProvider {
    private final DependencyProvider contextProvider;

    public TrustedTesterPrefsFactory(DependencyProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object a() {
        Context context = ((ApplicationContextFactory) contextProvider).a();
        return new TrustedTesterPrefs(context);
    }
}
