/*
 * Supplies ThreadPools.backgroundExecutor(), which creates a fresh executor on every get().
 */
package unnamed;

public final class BackgroundExecutorProvider implements DependencyProvider {
  @Override
  public Object get() {
    return ThreadPools.backgroundExecutor();
  }
}
