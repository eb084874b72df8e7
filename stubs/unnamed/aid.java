package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the navigation library's FragmentNavigator.Extras (its builder's b() makes it from a
 * map): the views shared with the destination, each with its transition name.
 */
public final class aid {
  public final Map<View, String> sharedElements;

  private aid(Map<View, String> sharedElements) {
    this.sharedElements = Collections.unmodifiableMap(new LinkedHashMap<>(sharedElements));
  }

  public static aid b(Map<View, String> sharedElements) {
    return new aid(sharedElements);
  }
}
