package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for AppAuth's AuthorizationRequest: what the authorization endpoint is asked, with the
 * PKCE code verifier kept for the later token request. It travels to the management activity as
 * JSON and comes back inside the response.
 */
public final class AuthRequest {
    public final AuthEndpoints endpoints;
    public final String clientId;
    public final String responseType;
    public final Uri redirectUri;
    public final String display;
    public final String loginHint;
    public final String prompt;
    public final String uiLocales;
    public final String scope;
    public final String state;
    public final String nonce;
    public final String codeVerifier;
    public final String codeChallenge;
    public final String codeChallengeMethod;
    public final String responseMode;
    public final Object claims;
    public final String claimsLocales;
    public final Map additionalParameters;

    /**
     * Stores every argument unchecked; AppAuth's request builder checks them first, with non-empty
     * client ID and response type, a non-null redirect URI, and additional parameters that repeat
     * no built-in one.
     */
    public AuthRequest(AuthEndpoints endpoints, String clientId, String responseType, Uri redirectUri,
            String display, String loginHint, String prompt, String uiLocales, String scope, String state,
            String nonce, String codeVerifier, String codeChallenge, String codeChallengeMethod,
            String responseMode, Object claims, String claimsLocales, Map<String, String> additionalParameters) {
        this.endpoints = endpoints;
        this.clientId = clientId;
        this.responseType = responseType;
        this.redirectUri = redirectUri;
        this.display = display;
        this.loginHint = loginHint;
        this.prompt = prompt;
        this.uiLocales = uiLocales;
        this.scope = scope;
        this.state = state;
        this.nonce = nonce;
        this.codeVerifier = codeVerifier;
        this.codeChallenge = codeChallenge;
        this.codeChallengeMethod = codeChallengeMethod;
        this.responseMode = responseMode;
        this.claims = claims;
        this.claimsLocales = claimsLocales;
        this.additionalParameters = additionalParameters;
    }

    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject().put("configuration", endpoints.toJson())
                    .put("clientId", clientId).put("responseType", responseType)
                    .put("redirectUri", redirectUri.toString()).put("display", display)
                    .put("login_hint", loginHint).put("prompt", prompt).put("ui_locales", uiLocales)
                    .put("scope", scope).put("state", state).put("nonce", nonce)
                    .put("codeVerifier", codeVerifier).put("codeVerifierChallenge", codeChallenge)
                    .put("codeVerifierChallengeMethod", codeChallengeMethod)
                    .put("responseMode", responseMode).put("claimsLocales", claimsLocales)
                    .put("additionalParameters", new JSONObject(additionalParameters));
            if (claims != null) {
                json.put("claims", claims);
            }
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String toJsonString() {
        return toJson().toString();
    }

    public static AuthRequest fromJson(JSONObject json) throws JSONException {
        Map<String, String> additional = new HashMap<>();
        JSONObject params = json.getJSONObject("additionalParameters");
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            additional.put(key, params.getString(key));
        }
        return new AuthRequest(AuthEndpoints.fromJson(json.getJSONObject("configuration")),
                json.getString("clientId"), json.getString("responseType"),
                Uri.parse(json.getString("redirectUri")), json.optString("display", null),
                json.optString("login_hint", null), json.optString("prompt", null),
                json.optString("ui_locales", null), json.optString("scope", null),
                json.optString("state", null), json.optString("nonce", null),
                json.optString("codeVerifier", null), json.optString("codeVerifierChallenge", null),
                json.optString("codeVerifierChallengeMethod", null), json.optString("responseMode", null),
                json.opt("claims"), json.optString("claimsLocales", null),
                Collections.unmodifiableMap(additional));
    }
}
