package unnamed;

import com.google.android.gms.common.Feature;

/**
 * Stand-in for the auth API's features.
 */
public final class AuthFeatures {
    public static final Feature ACCOUNTS = new Feature("get_accounts", 1L);

    private AuthFeatures() {
    }
}
