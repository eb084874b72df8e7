package unnamed;

/** Stand-in for the fitness charts library's accessibility setting: the mode of chart descriptions (0, none). */
public final class ChartAccessibility {
    public static int descriptionMode = 0;

    private ChartAccessibility() {}
}
