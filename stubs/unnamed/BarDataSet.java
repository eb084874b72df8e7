package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the bar chart library's bar data set: its bars, one after the other, and their
 * colours (a bar takes the colour at its index, in turn).
 */
public class BarDataSet {
  public final List<BarValue> values;
  public List<Integer> colors = new ArrayList<>();
  public boolean drawValues = true;

  public BarDataSet(List<BarValue> values) {
    this.values = new ArrayList<>(values);
  }

  /** The library's defaults as callers apply them: one grey colour and no value text. */
  public void applyDefaults() {
    colors = new ArrayList<>(List.of(Color.GRAY));
    drawValues = false;
  }

  public int colorAt(int index) {
    return colors.isEmpty() ? Color.GRAY : colors.get(index % colors.size());
  }
}
