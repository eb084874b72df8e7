/*
 * Holds a two-element int array whose entries are assigned once, when the class loads.
 */
package unnamed;

public final class ChartAttributes {
    public static final int[] chartAttrs = new int[2];

    static {
        chartAttrs[0] = 2130968727;
        chartAttrs[1] = 2130969670;
    }
}
