package unnamed;

import android.content.Context;

public final class PhoneShutdownSourceFactory implements ism {
    private final jnf analyticsProvider;
    private final jnf contextProvider;

    /**
     * Order matters: the first provider supplies the Context and the second the database.
     */
    public PhoneShutdownSourceFactory(jnf provider, jnf provider2) {
        this.contextProvider = provider;
        this.analyticsProvider = provider2;
    }

    @Override
    public final Object a() {
        Context context = ((ise) this.contextProvider).a();
        AppDatabase database = (AppDatabase) this.analyticsProvider.a();
        PhoneShutdownSource phoneShutdownSource = new PhoneShutdownSource(context, database);
        return phoneShutdownSource;
    }
}
