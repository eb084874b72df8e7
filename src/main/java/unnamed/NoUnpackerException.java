/*
 * Checked exception whose message names a PackKey and a scheme that have no unpacker.
 */
package unnamed;

public final class NoUnpackerException
        extends Exception {
    public NoUnpackerException(
            PackKey packKey,
            String scheme
    ) {
        // The value 35 covers both fixed fragments, 26 plus 9. The scheme must be non-null because
        // its length is read directly.
        super(new StringBuilder(String.valueOf(packKey).length() + 35 + scheme.length()).append("No unpacker available for ").append(String.valueOf(packKey)).append(" scheme: ").append(scheme).toString());
    }
}
