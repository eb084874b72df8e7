/*
 * Checked exception whose message names the PackKey that has no fetcher.
 */
package unnamed;

public final class NoFetcherException
        extends Exception {
    public NoFetcherException(
            PackKey packKey
    ) {
        // The capacity of 25 is the exact length of the fixed prefix, and a null key prints as
        // "null".
        super(new StringBuilder(String.valueOf(packKey).length() + 25).append("No fetcher available for ").append(String.valueOf(packKey)).toString());
    }
}
