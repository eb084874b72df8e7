package unnamed;

import android.accounts.Account;
import android.content.Context;

import java.util.function.Function;

/**
 * Stand-in for the connection to Play services' account linking service: request() has the
 * request message built, hands it over and answers whether the account is linked already
 * (AccountLinking keeps that state).
 */
public final class AccountLinkingApi {
    private final Context context;
    boolean connected = true;
    /** The last request message handed over. */
    public LinkingRequestProto lastRequest;

    AccountLinkingApi(Context context) {
        this.context = context;
    }

    public ClientInfoProto clientInfo(int requestId) {
        MessageBuilder builder = ClientInfoProto.DEFAULT_INSTANCE.createBuilder();
        ClientInfoProto info = (ClientInfoProto) builder.instance;
        info.packageName = context.getPackageName();
        info.requestId = requestId;
        return (ClientInfoProto) builder.build();
    }

    public ListenableFuture<Boolean> request(Account account, Function<Account, LinkingRequestProto> requestBuilder) {
        if (!connected) {
            return Futures.immediateFailedFuture(new IllegalStateException("Account linking client is disconnected"));
        }
        lastRequest = requestBuilder.apply(account);
        return Futures.immediateFuture(AccountLinking.isLinked(account));
    }
}
