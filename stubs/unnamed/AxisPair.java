package unnamed;

/** Stand-in for the fitness charts library's pair of axes of a chart: x (bottom) and y (right). */
public final class AxisPair {
    public final AxisSpec xAxis;
    public final AxisSpec yAxis;

    public AxisPair(AxisSpec xAxis, AxisSpec yAxis) {
        this.xAxis = xAxis;
        this.yAxis = yAxis;
    }
}
