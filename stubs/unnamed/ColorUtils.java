package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the bar chart library's colour helper: toColors lists colour values. */
public final class ColorUtils {
  private ColorUtils() {}

  public static List<Integer> toColors(int[] colors) {
    List<Integer> list = new ArrayList<>();
    for (int color : colors) {
      list.add(color);
    }
    return list;
  }
}
