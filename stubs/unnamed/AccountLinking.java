package unnamed;

import android.accounts.Account;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Play services' account linking API (Google account linking with another service),
 * which can't run here: its client builds the linking request and answers, for the account, whether
 * it is linked already. Every account is unlinked unless a test's own call to setLinked links it.
 */
public final class AccountLinking {
    public static final String ACTION_LINK = "com.google.android.gms.accountlinking.LINK_ACCOUNT";
    private static final AtomicInteger REQUEST_IDS = new AtomicInteger();
    private static final Set<String> LINKED = new HashSet<>();

    private AccountLinking() {
    }

    public static AccountLinkingClient getClient(Context context, AccountLinkingClientImpl.Config config) throws AccountLinkingException {
        return new AccountLinkingClientImpl(context, config);
    }

    public static int nextRequestId() {
        return REQUEST_IDS.incrementAndGet();
    }

    /** For tests: marks the account as linked or not. */
    public static synchronized void setLinked(Account account, boolean linked) {
        if (linked) {
            LINKED.add(account.name);
        } else {
            LINKED.remove(account.name);
        }
    }

    static synchronized boolean isLinked(Account account) {
        return LINKED.contains(account.name);
    }
}
