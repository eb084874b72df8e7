package unnamed;

import java.util.List;

/**
 * Stand-in for Guava's ListMultimap: keys that each map to a list of values, in the order they
 * were put. {@link hnb} makes one.
 */
public interface hpj {
    /** Puts the value under the key. */
    boolean d(Object key, Object value);

    /** The values under the key; an empty list when there are none. */
    List b(Object key);
}
