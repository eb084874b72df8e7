package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for AppAuth's AuthState (the callers' name FitbitAuthState): the outcome of the latest
 * sign-in, either the tokens issued or the exception that ended it, serialized as JSON for storing.
 */
public final class FitbitAuthState {
    private TokenResponse lastTokenResponse;
    private AuthException authorizationException;

    public FitbitAuthState(AuthException authorizationException) {
        this.authorizationException = authorizationException;
    }

    /** Takes the outcome of a token request: the tokens replace an earlier error, and the other way round. */
    public void update(TokenResponse response, AuthException exception) {
        lastTokenResponse = response;
        authorizationException = exception;
    }

    public String jsonSerializeString() {
        try {
            JSONObject json = new JSONObject();
            if (lastTokenResponse != null) {
                json.put("tokens", lastTokenResponse.toJson());
            }
            if (authorizationException != null) {
                json.put("error", authorizationException.toJson());
            }
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
