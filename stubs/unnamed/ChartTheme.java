package unnamed;

import android.content.Context;

/** Stand-in for the fitness charts library's theme: the colours and text size of the axes. */
public final class ChartTheme {
    public final int axisColor = 0xFF757575;
    public final int gridColor = 0xFFE0E0E0;
    public final int labelColor = 0xFF424242;
    public final float labelTextSize;

    public ChartTheme(ValuePair attributes) {
        Context context = (Context) attributes.first;
        this.labelTextSize = 12.0f * context.getResources().getDisplayMetrics().scaledDensity;
    }
}
