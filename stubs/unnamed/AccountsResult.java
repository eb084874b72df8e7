package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the people API's accounts result: the status of the load and the accounts found.
 */
public final class AccountsResult implements ApiResult {
    private final Status status;
    private final AccountList accounts;

    public AccountsResult(Status status, AccountList accounts) {
        this.status = status;
        this.accounts = accounts;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public AccountList getAccounts() {
        return accounts;
    }
}
