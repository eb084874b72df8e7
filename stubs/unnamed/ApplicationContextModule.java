package unnamed;

import android.content.Context;

/**
 * Stand-in for the injection runtime's application-context module: holds the application's
 * Context in field a.
 */
public final class ApplicationContextModule {
    public final Context a;
    // The context again, under the name the intake detail page's generated base reads (yourdata).
    public final Context applicationContext;

    public ApplicationContextModule(Context context) {
        this.a = context;
        this.applicationContext = context;
    }
}
