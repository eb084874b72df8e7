package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for AppAuth's TokenRequest: a request to the token endpoint, here the exchange of an
 * authorization code (with its PKCE code verifier) for tokens.
 */
public final class TokenExchangeRequest {
    /** The parameters that the request sets itself, which no additional parameter may repeat. */
    public static final Set<String> BUILT_IN_PARAMS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "client_id", "code", "code_verifier", "grant_type", "redirect_uri", "refresh_token", "scope")));

    public final AuthEndpoints endpoints;
    public final String clientId;
    public final String nonce;
    public final String grantType;
    public final Uri redirectUri;
    public final String scope;
    public final String authorizationCode;
    public final String refreshToken;
    public final String codeVerifier;
    public final Map<String, String> additionalParameters;

    public TokenExchangeRequest(AuthEndpoints endpoints, String clientId, String nonce, String grantType,
            Uri redirectUri, String scope, String authorizationCode, String refreshToken,
            String codeVerifier, Map<String, String> additionalParameters) {
        this.endpoints = endpoints;
        this.clientId = clientId;
        this.nonce = nonce;
        this.grantType = grantType;
        this.redirectUri = redirectUri;
        this.scope = scope;
        this.authorizationCode = authorizationCode;
        this.refreshToken = refreshToken;
        this.codeVerifier = codeVerifier;
        this.additionalParameters = additionalParameters;
    }

    /** The form parameters of the POST, the client's id included. */
    public Map<String, String> getRequestParameters() {
        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put("grant_type", grantType);
        parameters.put("client_id", clientId);
        if (redirectUri != null) {
            parameters.put("redirect_uri", redirectUri.toString());
        }
        putIfPresent(parameters, "code", authorizationCode);
        putIfPresent(parameters, "refresh_token", refreshToken);
        putIfPresent(parameters, "code_verifier", codeVerifier);
        putIfPresent(parameters, "scope", scope);
        // No check here keeps a built-in name out of additionalParameters, so such an entry
        // overwrites the value put above. AppAuth's TokenRequest builder rejects these names with
        // an IllegalArgumentException.
        parameters.putAll(additionalParameters);
        return parameters;
    }

    private static void putIfPresent(Map<String, String> parameters, String name, String value) {
        if (value != null) {
            parameters.put(name, value);
        }
    }
}
