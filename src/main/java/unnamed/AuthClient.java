package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.util.concurrent.ExecutorService;

/**
 * The app's auth client: refreshing an account's token drops the upload token that this
 * device's AccountManager caches for it, so the next upload asks for a new one.
 */
public final class AuthClient {
    public static final String TOKEN_TYPE = "upload";
    public static final String ACCOUNT_TYPE = "com.google";

    private final Context context;
    private final ExecutorService executor;

    public AuthClient(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    public ListenableFuture refreshToken(String accountName) {
        return Futures.submit(() -> {
            AccountManager accountManager = AccountManager.get(context);
            String token = accountManager.peekAuthToken(new Account(accountName, ACCOUNT_TYPE), TOKEN_TYPE);
            if (token != null) {
                accountManager.invalidateAuthToken(ACCOUNT_TYPE, token);
            }
            return token;
        }, executor);
    }
}
