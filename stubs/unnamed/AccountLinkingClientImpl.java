package unnamed;

import android.content.Context;

import java.util.Map;

/** Stand-in for Play services' account linking client: its connection (api) and its settings (config). */
public final class AccountLinkingClientImpl implements AccountLinkingClient {
    /** How each client feature is named in a request. */
    public static final Map<ServiceFeature, ServiceFeatureProto> FEATURE_PROTOS =
            Map.of(ServiceFeature.WEB_VIEW_LINKING, ServiceFeatureProto.WEB_VIEW_LINKING);

    /** A client's settings: the features it uses. */
    public static final class Config {
        public final Iterable<ServiceFeature> features;

        public Config(Iterable<ServiceFeature> features) {
            this.features = features;
        }
    }

    public final AccountLinkingApi api;
    public final Config config;
    public final Context context;

    AccountLinkingClientImpl(Context context, Config config) {
        this.context = context;
        this.config = config;
        this.api = new AccountLinkingApi(context);
    }

    @Override
    public void disconnect() {
        api.connected = false;
    }
}
