package unnamed;

/**
 * Stand-in for the line chart library's Legend: one entry per data set, its colour and label, in
 * a row under the plot; the form size (b), spacing (d, e, c, s) and wrapping (k) as callers set
 * them, in dp.
 */
public class bnb extends ChartComponent {
  public int s = 8;
  public int b = 8;
  public int d = 6;
  public int e = 0;
  public int c = 3;
  public boolean k;
}
