/*
 * Checked exception whose message names the PackKey and scheme that have no validator.
 */
package unnamed;

public final class NoValidatorException
        extends Exception {
    public NoValidatorException(
            PackKey packKey,
            String scheme
    ) {
        // The value 37 is the two fixed fragments, 27 plus 10. Unlike the key, the scheme is read
        // through String.valueOf, so null is allowed and prints as "null".
        super(new StringBuilder(String.valueOf(packKey).length() + 37 + String.valueOf(scheme).length()).append("No validator available for ").append(String.valueOf(packKey)).append(", scheme: ").append(scheme).toString());
    }
}
