package unnamed;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for AppAuth's argument checks and request helpers, under the one name the callers use:
 * preconditions, random state values, scope strings, additional parameters and request types.
 */
public final class AuthChecks {
    private AuthChecks() {
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static String checkNotEmpty(String value, Object message) {
        checkNotNull(value, message);
        checkArgument(!value.isEmpty(), message);
        return value;
    }

    public static String checkNullOrNotEmpty(String value, Object message) {
        if (value != null) {
            checkNotEmpty(value, message);
        }
        return value;
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** A random value for a request's state or nonce: 16 bytes in unpadded base64url. */
    public static String randomState() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /** The scopes as one space-separated string, or null when there are none. */
    public static String joinScopes(Iterable<String> scopes) {
        StringBuilder joined = new StringBuilder();
        for (String scope : scopes) {
            joined.append(joined.length() == 0 ? "" : " ").append(scope);
        }
        return joined.length() == 0 ? null : joined.toString();
    }

    /** The additional parameters of a request, none of which may be one that the request sets. */
    public static Map<String, String> checkAdditionalParams(Map<String, String> parameters, Set<String> builtIn) {
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            checkNotEmpty(entry.getKey(), "additional parameter keys cannot be null or empty");
            checkNotEmpty(entry.getValue(), "additional parameter values cannot be null or empty");
            checkArgument(!builtIn.contains(entry.getKey()),
                    "Parameter " + entry.getKey() + " is directly supported via the request");
        }
        return parameters;
    }

    /** The kind of request the management activity rebuilds from its JSON. */
    public static String requestType(AuthRequest request) {
        return "authorization";
    }
}
