/*
 * Holds one shared BackgroundExecutorProvider, yet each get() on it still builds a new pool.
 */
package unnamed;

public final class BackgroundExecutorHolder {
  public static final BackgroundExecutorProvider provider = new BackgroundExecutorProvider();
}
