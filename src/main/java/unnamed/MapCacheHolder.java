/*
 * Holds one shared MapCacheProvider, created when this class loads.
 */
package unnamed;

public final class MapCacheHolder {
  public static final MapCacheProvider MAP_CACHE_PROVIDER = new MapCacheProvider();
}
