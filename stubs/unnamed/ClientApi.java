package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' people API client, which can't be had here: connecting loads the
 * owners of the device, here the Google accounts (type com.google) that this machine's
 * AccountManager holds, in its order; the load (task) hands its AccountsResult to its callback.
 */
public final class ClientApi {
    static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    /** The owners' load. */
    public final ApiTask task;

    private ClientApi(ApiTask task) {
        this.task = task;
    }

    public static ClientApi connect(Context context, ClientConfig config) {
        List<AccountInfo> owners = new ArrayList<>();
        for (Account account : AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE)) {
            owners.add(new AccountInfo(account.name));
        }
        return new ClientApi(new ApiTask(new AccountsResult(Status.RESULT_SUCCESS, new AccountList(owners))));
    }
}
