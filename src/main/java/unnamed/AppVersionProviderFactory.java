package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class AppVersionProviderFactory implements ism {
    private final jnf contextProvider;
    private final jnf executorProvider;
    private final jnf timeSourceProvider;

    public AppVersionProviderFactory(jnf contextProvider, jnf executorProvider, jnf timeSourceProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.timeSourceProvider = timeSourceProvider;
    }

    @Override
    public final Object a() {
        Context context = ((ise) contextProvider).a();
        ExecutorService service = (ExecutorService) executorProvider.a();
        FirstLaunchFlags timeSource = (FirstLaunchFlags) timeSourceProvider.a();
        return new AppVersionProvider(context, service, timeSource);
    }
}
