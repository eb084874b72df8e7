package unnamed;

/** Stand-in for the fitness charts library's ChartConfig value, which the chart view reads; 0, its default. */
public final class ChartConfig {
    public static int value = 0;

    private ChartConfig() {}
}
