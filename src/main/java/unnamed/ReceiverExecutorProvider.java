/*
 * Supplies ThreadPools.receiverExecutor(), a newly built pool on every get().
 */
package unnamed;

public final class ReceiverExecutorProvider implements DependencyProvider {
  @Override
  public Object get() {
    return ThreadPools.receiverExecutor();
  }
}
