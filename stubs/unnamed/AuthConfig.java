package unnamed;

import android.content.Context;

/**
 * Stand-in for the auth library's entry point: the context its account look-ups run in. AppAuth's
 * configuration goes by the same name: how its connections are opened, and whether an issuer may
 * be reached without HTTPS.
 */
public final class AuthConfig {
    public final Context context;
    public ConnectionBuilder connectionBuilder = ConnectionBuilder.DEFAULT;
    public boolean skipIssuerHttpsCheck;

    public AuthConfig(Context context) {
        this.context = context;
    }
}
