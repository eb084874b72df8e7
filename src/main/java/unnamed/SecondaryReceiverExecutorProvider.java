/*
 * Supplies ThreadPools.secondaryReceiverExecutor(), building a new pool on every get() call.
 */
package unnamed;

public final class SecondaryReceiverExecutorProvider implements DependencyProvider {
  public SecondaryReceiverExecutorProvider() {
  }

  @Override
  public Object get() {
    return ThreadPools.secondaryReceiverExecutor();
  }
}
