package unnamed;

import android.content.Context;

/**
 * Stand-in for the auth library's entry point: the context its account look-ups run in.
 */
public final class AuthConfig {
    public final Context context;

    public AuthConfig(Context context) {
        this.context = context;
    }
}
