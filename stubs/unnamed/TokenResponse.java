package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for AppAuth's TokenResponse: the tokens a token endpoint issued, with the time the
 * access token expires (milliseconds since the epoch).
 */
public final class TokenResponse {
    public final String tokenType;
    public final String accessToken;
    public final Long accessTokenExpirationTime;
    public final String refreshToken;
    public final String scope;

    public TokenResponse(String tokenType, String accessToken, Long accessTokenExpirationTime,
            String refreshToken, String scope) {
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.accessTokenExpirationTime = accessTokenExpirationTime;
        this.refreshToken = refreshToken;
        this.scope = scope;
    }

    /** The response as a token endpoint answers it, its lifetime counted from now. */
    public static TokenResponse fromAnswer(JSONObject answer, long nowMillis) throws JSONException {
        Long expires = answer.has("expires_in") ? nowMillis + answer.getLong("expires_in") * 1000 : null;
        return new TokenResponse(answer.getString("token_type"), answer.getString("access_token"),
                expires, answer.optString("refresh_token", null), answer.optString("scope", null));
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("token_type", tokenType).put("access_token", accessToken)
                .put("expires_at", accessTokenExpirationTime).put("refresh_token", refreshToken)
                .put("scope", scope);
    }
}
