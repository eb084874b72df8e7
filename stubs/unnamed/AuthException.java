package unnamed;

import android.content.Intent;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for AppAuth's AuthorizationException: a failed step of the flow, by type (0 general,
 * 1 from the authorization endpoint, 2 from the token endpoint), code and OAuth error. It travels
 * as JSON in the extra "net.openid.appauth.AuthorizationException".
 */
public final class AuthException extends Exception {
    public static final String EXTRA_EXCEPTION = "net.openid.appauth.AuthorizationException";
    public static final int TYPE_GENERAL = 0;
    public static final int TYPE_AUTHORIZATION = 1;
    public static final int TYPE_TOKEN = 2;

    public final int type;
    public final int code;
    public final String error;
    public final String errorDescription;

    public AuthException(int type, int code, String error, String errorDescription, Throwable cause) {
        super(error + (errorDescription == null ? "" : ": " + errorDescription), cause);
        this.type = type;
        this.code = code;
        this.error = error;
        this.errorDescription = errorDescription;
    }

    public static AuthException userCanceled() {
        return new AuthException(TYPE_GENERAL, 1, "user_canceled", "User cancelled flow", null);
    }

    public static AuthException stateMismatch() {
        return new AuthException(TYPE_GENERAL, 9, "state_mismatch", "Response state param did not match request state", null);
    }

    public static AuthException networkError(Throwable cause) {
        return new AuthException(TYPE_GENERAL, 3, "network_error", "Network error", cause);
    }

    /** The error that an authorization server redirected back with. */
    public static AuthException fromRedirect(Uri redirect) {
        return new AuthException(TYPE_AUTHORIZATION, 1000, redirect.getQueryParameter("error"),
                redirect.getQueryParameter("error_description"), null);
    }

    /** The error that a token endpoint answered with. */
    public static AuthException fromTokenError(JSONObject answer) {
        return new AuthException(TYPE_TOKEN, 2000, answer.optString("error", "invalid_request"),
                answer.optString("error_description", null), null);
    }

    public JSONObject toJson() {
        try {
            return new JSONObject().put("type", type).put("code", code).put("error", error)
                    .put("errorDescription", errorDescription);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public Intent toIntent() {
        return new Intent().putExtra(EXTRA_EXCEPTION, toJson().toString());
    }

    /** The exception that the intent carries, or null when it carries none. */
    public static AuthException fromIntent(Intent intent) {
        if (!intent.hasExtra(EXTRA_EXCEPTION)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(intent.getStringExtra(EXTRA_EXCEPTION));
            return new AuthException(json.getInt("type"), json.getInt("code"), json.optString("error", null),
                    json.optString("errorDescription", null), null);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Intent contains malformed exception data", e);
        }
    }
}
