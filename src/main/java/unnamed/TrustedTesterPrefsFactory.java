package unnamed;

import android.content.Context;

public final class TrustedTesterPrefsFactory implements ism {
    private final jnf contextProvider;

    public TrustedTesterPrefsFactory(jnf contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object a() {
        // Creates a new instance on each call, bound to the context available at that time.
        Context context = ((ise) contextProvider).a();
        return new TrustedTesterPrefs(context);
    }
}
