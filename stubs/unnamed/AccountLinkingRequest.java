package unnamed;

import android.accounts.Account;

/**
 * Stand-in for Play services' account linking request: the account to link, the scopes asked of
 * the linked service (scopes) and the Google scopes granted with them (extraScopes), in flow 0.
 */
public final class AccountLinkingRequest {
    public final Account account;
    public final ImmutableSet scopes;
    public final ImmutableSet extraScopes;
    public final int flowType = 0;
    public final String requestName;

    public AccountLinkingRequest(Account account, ImmutableSet scopes, ImmutableSet extraScopes) {
        this.account = account;
        this.scopes = scopes;
        this.extraScopes = extraScopes;
        this.requestName = "link:" + account.name;
    }
}
