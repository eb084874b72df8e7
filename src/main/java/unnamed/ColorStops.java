/*
 * Holds parallel arrays of colors and their positions. They are filled either from two lists or as
 * evenly spaced stops at 0 and 1, or at 0, 0.5 and 1.
 */
package unnamed;

import java.util.List;

public final class ColorStops {
  public final int[] colors;
  public final float[] positions;

  /**
   * Both arrays are sized from the colors list. A shorter positions list throws
   * IndexOutOfBoundsException, and a longer one has its extra entries ignored.
   */
  public ColorStops(List colors, List positions) {
    int size = colors.size();
    this.colors = new int[size];
    this.positions = new float[size];
    for (int i = 0; i < size; ++i) {
      this.colors[i] = ((Integer) colors.get(i)).intValue();
      this.positions[i] = ((Float) positions.get(i)).floatValue();
    }
  }

  public ColorStops(int startColor, int endColor) {
    this.colors = new int[] {startColor, endColor};
    this.positions = new float[] {0.0f, 1.0f};
  }

  public ColorStops(int startColor, int middleColor, int endColor) {
    this.colors = new int[] {startColor, middleColor, endColor};
    this.positions = new float[] {0.0f, 0.5f, 1.0f};
  }
}
