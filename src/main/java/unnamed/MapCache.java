/*
 * Loading the class creates a HashMap that is not kept; instances hold no state.
 */
package unnamed;

import java.util.HashMap;

public final class MapCache {
  static {
    new HashMap<>();
  }
}
