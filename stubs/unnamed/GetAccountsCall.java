package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;

import com.google.android.gms.auth.GetAccountsRequest;

import java.io.IOException;
import java.util.Arrays;

/**
 * Stand-in for the auth service's account listing: answers with the accounts of the requested type
 * and features that this machine's AccountManager holds, as a List of Account.
 */
public final class GetAccountsCall implements RemoteServiceCall {
    private final GetAccountsRequest request;

    public GetAccountsCall(GetAccountsRequest request) {
        this.request = request;
    }

    @Override
    public void invoke(Object service, Object completionSource) {
        CompletionSource result = (CompletionSource) completionSource;
        // The request's accountName holds the account type and its scopes the features.
        AccountManager accountManager = AccountManager.get(((ApiClient) service).context);
        try {
            Account[] accounts = accountManager
                    .getAccountsByTypeAndFeatures(request.accountName, request.scopes, null, null)
                    .getResult();
            result.setResult(Arrays.asList(accounts));
        } catch (OperationCanceledException | AuthenticatorException | IOException e) {
            result.setException(new ApiCallException("Accounts retrieval failed", e));
        }
    }
}
