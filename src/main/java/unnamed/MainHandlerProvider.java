/*
 * Returns a new Handler bound to the main looper on every get().
 */
package unnamed;

public final class MainHandlerProvider implements DependencyProvider {
  @Override
  public Object get() {
    return ThreadPools.mainHandler();
  }
}
