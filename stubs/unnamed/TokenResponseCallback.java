package unnamed;

/** Stand-in for AppAuth's AuthorizationService.TokenResponseCallback: told how a token request ended. */
public interface TokenResponseCallback {
    /** Exactly one of the two is not null. */
    void onTokenRequestCompleted(TokenResponse response, AuthException exception);
}
