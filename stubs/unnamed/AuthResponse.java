package unnamed;

import android.content.Intent;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for AppAuth's AuthorizationResponse: the code and state that the authorization server
 * redirected back with, and the request they answer. The management activity hands it to the app
 * as JSON in the extra "net.openid.appauth.AuthorizationResponse".
 */
public final class AuthResponse {
    public static final String EXTRA_RESPONSE = "net.openid.appauth.AuthorizationResponse";

    public final AuthRequest request;
    public final String state;
    public final String authorizationCode;
    public final String scope;

    public AuthResponse(AuthRequest request, String state, String authorizationCode, String scope) {
        this.request = request;
        this.state = state;
        this.authorizationCode = authorizationCode;
        this.scope = scope;
    }

    /** The response that the redirect URI carries for the request. */
    public static AuthResponse fromRedirect(AuthRequest request, Uri redirect) {
        return new AuthResponse(request, redirect.getQueryParameter("state"),
                redirect.getQueryParameter("code"), redirect.getQueryParameter("scope"));
    }

    public JSONObject toJson() {
        try {
            return new JSONObject().put("request", request.toJson()).put("state", state)
                    .put("code", authorizationCode).put("scope", scope);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static AuthResponse fromJson(JSONObject json) throws JSONException {
        return new AuthResponse(AuthRequest.fromJson(json.getJSONObject("request")),
                json.optString("state", null), json.optString("code", null), json.optString("scope", null));
    }

    /** The intent data that carries this response. */
    public Intent toIntent() {
        return new Intent().putExtra(EXTRA_RESPONSE, toJson().toString());
    }

    @Override
    public String toString() {
        return "AuthorizationResponse{state=" + state + ", scope=" + scope + "}";
    }
}
