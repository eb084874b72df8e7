package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the line chart library's LineData: the lines of a chart. */
public class bnk {
  public final List<bnn> dataSets;

  public bnk(List<bnn> dataSets) {
    this.dataSets = new ArrayList<>(dataSets);
  }
}
