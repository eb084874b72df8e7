package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

/**
 * Stand-in for AppAuth's PKCE code verifier helpers (RFC 7636): the check of a verifier and the
 * challenge derived from it.
 */
public final class CodeVerifiers {
    private static final Pattern VERIFIER = Pattern.compile("^[0-9a-zA-Z\\-._~]{43,128}$");

    private CodeVerifiers() {
    }

    /** A verifier is 43 to 128 characters of the unreserved set. */
    public static void check(String verifier) {
        AuthChecks.checkArgument(VERIFIER.matcher(verifier).matches(),
                "codeVerifier string contains illegal characters or is not between 43 and 128 characters");
    }

    /** The S256 challenge: the verifier's SHA-256 in unpadded base64url. */
    public static String challengeFor(String verifier) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(hash, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 is not available", e);
        }
    }

    public static String challengeMethod() {
        return "S256";
    }
}
