package unnamed;

import android.content.Context;

/**
 * Stand-in for Play services' auth API client: runs the account calls on this machine.
 */
public final class AuthApiClient extends ApiClient {

    public AuthApiClient(Context context) {
        super(context);
    }
}
