/*
 * Holds a replaceable ServiceDelegate that starts out as a default instance.
 */
package unnamed;

public final class ServiceHolder {
  private static final ServiceDelegate defaultDelegate = new ServiceDelegate();
  /**
   * Declared volatile so that a replacement written on one thread is seen by readers on other
   * threads.
   */
  public static volatile ServiceDelegate delegate = defaultDelegate;
}
