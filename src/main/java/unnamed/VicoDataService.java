package unnamed;

import android.accounts.Account;

import java.util.concurrent.ExecutorService;

/**
 * The visualization service: a signal's data for a participant's account, through a stub per
 * request, authorized by the account's token (from the sign-in stand-in, SignInTokens).
 */
public final class VicoDataService {
    public static final Logger logger =
            Logger.j("com/google/android/apps/cerebra/dunlin/network/signals/VicoDataService");

    public final ExecutorService executor;
    public final DependencyProvider<SignalServiceStub> stubProvider;

    public VicoDataService(ExecutorService executor) {
        this.executor = executor;
        this.stubProvider = new DependencyProvider<SignalServiceStub>() {
            @Override
            public SignalServiceStub get() {
                return new SignalServiceStub(executor);
            }
        };
    }

    /** The account's token for the scope. */
    public ListenableFuture fetchAuthToken(Account account, String scope) {
        return Futures.immediateFuture(SignInTokens.getToken(account, scope));
    }

    /** Logs the failure of a request, under its name. */
    public void trackRequest(String name, ListenableFuture request) {
        Futures.addCallback(request, new FutureCallback() {
            @Override
            public void onSuccess(Object value) {}

            @Override
            public void onFailure(Throwable error) {
                logger.atWarning().withCause(error).log(name + " request failed.");
            }
        }, DirectExecutor.INSTANCE);
    }
}
