package unnamed;

import android.content.Context;

/**
 * Stand-in for the injection runtime's application-context module binding: provides the
 * application's Context to the generated factories.
 */
public final class ApplicationContextFactory implements DependencyProvider {
    private final Context context;

    public ApplicationContextFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Context get() {
        return context;
    }

    @Override
    public final Context a() {
        return context;
    }

    public final Context getContext() {
        return context;
    }

    public final Context provide() {
        return context;
    }
}
