/*
 * Maps a list of flag results to the first EnvironmentType whose result is true, walking the map's
 * keys in the same order as the list.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class EnvironmentTypeFunction implements Function {
  private final Map typesByIndex;

  EnvironmentTypeFunction(Map map) {
    this.typesByIndex = map;
  }

  @Override
  public final Object apply(Object obj) {
    Map map = this.typesByIndex;
    List list = (List) obj;
    
    int index = 0;
    for (Object key : map.keySet()) {
      EnvironmentType environmentType = (EnvironmentType) key;
      // Each element must be a non-null Boolean; anything else throws here. If no element is true,
      // the result is UNKNOWN_ENVIRONMENT_TYPE.
      if ((Boolean) list.get(index++)) {
        return environmentType;
      }
    }
    
    return EnvironmentType.UNKNOWN_ENVIRONMENT_TYPE;
  }
}
