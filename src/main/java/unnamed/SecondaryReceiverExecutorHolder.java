/*
 * Holds one shared SecondaryReceiverExecutorProvider; its get() still builds a new pool.
 */
package unnamed;

public final class SecondaryReceiverExecutorHolder {
  public static final SecondaryReceiverExecutorProvider provider = new SecondaryReceiverExecutorProvider();
}
