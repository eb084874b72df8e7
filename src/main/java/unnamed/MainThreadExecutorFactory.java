/*
 * Creates a new MainThreadExecutor on each a() call around the Handler from handlerProvider. A
 * value that is not a Handler throws ClassCastException.
 */
package unnamed;

import android.os.Handler;

public final class MainThreadExecutorFactory implements DependencyProvider {
    private final DependencyProvider handlerProvider;

    public MainThreadExecutorFactory(DependencyProvider handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object a() {
        Handler handler = (Handler) handlerProvider.a();
        return new MainThreadExecutor(handler);
    }
}
