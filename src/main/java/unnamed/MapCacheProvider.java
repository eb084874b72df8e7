package unnamed;

/**
 * Provides a new MapCache.
 */
public final class MapCacheProvider implements DependencyProvider {
  /**
   * Returns a new instance on every call; nothing is cached here.
   */
  @Override
  public final Object get() {
    return new MapCache();
  }
}
