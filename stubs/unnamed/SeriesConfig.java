package unnamed;

/** Stand-in for the fitness charts library's SeriesConfig value, which the chart view reads; 0, its default. */
public final class SeriesConfig {
    public static int value = 0;

    private SeriesConfig() {}
}
