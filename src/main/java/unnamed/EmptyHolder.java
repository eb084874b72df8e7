/*
 * One shared, stateless instance is made at class load, and the private constructor blocks others.
 */
package unnamed;

final class EmptyHolder {
  static final EmptyHolder INSTANCE = new EmptyHolder();

  private EmptyHolder() {}
}
