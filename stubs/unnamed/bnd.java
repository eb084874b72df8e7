package unnamed;

/** Stand-in for the line chart library's XAxis: the horizontal axis, below the plot. */
public class bnd extends AxisBase {}
