/*
 * Provider whose a() returns the same SingletonHolder.INSTANCE on every call.
 */
package unnamed;

public final class SingletonProvider implements DependencyProvider {
  @Override
  public final Object a() {
    return SingletonHolder.INSTANCE;
  }
}
