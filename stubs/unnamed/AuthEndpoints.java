package unnamed;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for AppAuth's AuthorizationServiceConfiguration: the authorization and token endpoints
 * of an OAuth server (the registration endpoint and discovery document are not used here).
 */
public final class AuthEndpoints {
    public final Uri authorizationEndpoint;
    public final Uri tokenEndpoint;
    public final Uri registrationEndpoint;

    /**
     * The registration endpoint and the discovery document never reach the JSON, unlike AppAuth,
     * whose configuration JSON keeps both when set.
     */
    public AuthEndpoints(Uri authorizationEndpoint, Uri tokenEndpoint, Uri registrationEndpoint, Object discoveryDoc) {
        this.authorizationEndpoint = AuthChecks.checkNotNull(authorizationEndpoint, "authorizationEndpoint cannot be null");
        this.tokenEndpoint = AuthChecks.checkNotNull(tokenEndpoint, "tokenEndpoint cannot be null");
        this.registrationEndpoint = registrationEndpoint;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("authorizationEndpoint", authorizationEndpoint.toString())
                .put("tokenEndpoint", tokenEndpoint.toString());
    }

    static AuthEndpoints fromJson(JSONObject json) throws JSONException {
        return new AuthEndpoints(Uri.parse(json.getString("authorizationEndpoint")),
                Uri.parse(json.getString("tokenEndpoint")), null, null);
    }
}
