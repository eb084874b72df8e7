package unnamed;

/** Stand-in for Play services' account linking failure. */
public final class AccountLinkingException extends Exception {
    public AccountLinkingException(String message) {
        super(message);
    }
}
