package unnamed;

import android.content.Context;

/**
 * Provides the auth library's entry point (AuthConfig) for the application's context.
 */
public final class AuthConfigProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;

    public AuthConfigProvider(DependencyProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final AuthConfig get() {
        return new AuthConfig((Context) contextProvider.get());
    }
}
