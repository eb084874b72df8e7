package unnamed;

/**
 * Stand-in for the fitness charts library's styleable of a chart view: the attributes it reads from
 * XML. None is declared (nothing sets one), so the renderers keep their defaults.
 */
public final class ChartStyleable {
    public static final int[] attrs = {};

    private ChartStyleable() {}
}
