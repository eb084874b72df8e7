package unnamed;

import android.content.Intent;

import java.util.ArrayList;

/**
 * Turns the linking service's answer into the intent of its linking screen: the account, the
 * request's id and scopes, and whether the account is linked already.
 */
public final class LinkingIntentFunction implements ResultTransform<Boolean, Intent> {
    private final AccountLinkingRequest request;
    private final int requestId;
    private final AccountLinkingClientImpl client;

    public LinkingIntentFunction(AccountLinkingRequest request, int requestId, AccountLinkingClientImpl client) {
        this.request = request;
        this.requestId = requestId;
        this.client = client;
    }

    @Override
    public Intent apply(Boolean linked) {
        return new Intent(AccountLinking.ACTION_LINK)
                .setPackage("com.google.android.gms")
                .putExtra("account", request.account)
                .putExtra("request_id", requestId)
                .putStringArrayListExtra("scopes", new ArrayList<String>(request.scopes))
                .putExtra("linked", linked);
    }
}
