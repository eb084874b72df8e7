package unnamed;

/** Stand-in for the fitness charts library's ViewConfig value, which the chart view reads; 0, its default. */
public final class ViewConfig {
    public static int value = 0;

    private ViewConfig() {}
}
