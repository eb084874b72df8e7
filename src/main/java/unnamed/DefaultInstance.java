package unnamed;

/**
 * One shared instance; the private constructor stops any other.
 */
public final class DefaultInstance {
  public static final DefaultInstance INSTANCE = new DefaultInstance();
  private DefaultInstance() {
  }
}
