package unnamed;

/**
 * Stand-in for Guava's Ascii: tests on ASCII characters only.
 */
public final class AsciiChars {
  private AsciiChars() {}

  /** Whether the character is one of the ASCII lower-case letters 'a' to 'z'. */
  public static boolean isLowerCase(char c) {
    return c >= 'a' && c <= 'z';
  }
}
