package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Links a Google account with Quest through Play services' account linking: the linking client's
 * settings, the Quest scopes asked for, and the executor that finishes each request.
 */
public final class QuestAccountLinker {
    public static final Logger LOGGER = Logger.named("com/google/android/apps/cerebra/dunlin/network/quest/QuestAccountLinker");
    public static final ImmutableSet questScopes = ImmutableSet.of();
    public final Executor executor;

    public QuestAccountLinker(Executor executor) {
        this.executor = executor;
    }

    /** The linking client's settings: linking in a web view. */
    public static AccountLinkingClientImpl.Config clientConfig(Context context) {
        return new AccountLinkingClientImpl.Config(List.of(ServiceFeature.WEB_VIEW_LINKING));
    }
}
