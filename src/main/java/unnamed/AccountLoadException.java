/*
 * Checked exception with a fixed message, sent when the account result status is not successful.
 */
package unnamed;

final class AccountLoadException extends Exception {

  public AccountLoadException() {
    super("Unable to load local accounts.");
  }
}
