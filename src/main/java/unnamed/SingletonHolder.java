/*
 * Holds the one SingletonHolder, created at class initialization; the private constructor blocks
 * other instances.
 */
package unnamed;

public final class SingletonHolder {
  static final SingletonHolder INSTANCE = new SingletonHolder();

  private SingletonHolder() {}
}
