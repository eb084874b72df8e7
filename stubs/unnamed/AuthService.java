package unnamed;

import android.content.Context;

/**
 * Stand-in for AppAuth's AuthorizationService: the context the flow starts from, the browser
 * chosen for it, the custom tab connection to that browser and the configuration; once disposed
 * it may not be used.
 */
public final class AuthService {
    public final Context context;
    public final AuthConfig config;
    public final BrowserDescriptor browser;
    public final CustomTabManager tabManager;
    public boolean disposed;

    public AuthService(Context context) {
        this.context = context;
        this.config = new AuthConfig(context);
        this.browser = BrowserDescriptor.select(context);
        this.tabManager = new CustomTabManager(context, browser);
    }

    public void ensureNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("Service has been disposed and rendered inoperable");
        }
    }
}
