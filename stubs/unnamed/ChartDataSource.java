package unnamed;

import android.content.Context;
import java.text.NumberFormat;

/**
 * Stand-in for the fitness charts library's data source of a chart view: the display's density
 * (dp to pixels) and the format of the axes' values in the context's locale.
 */
public final class ChartDataSource {
    private final float density;
    private final NumberFormat format;

    public ChartDataSource(ValuePair attributes, Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.format = NumberFormat.getInstance(context.getResources().getConfiguration().getLocales().get(0));
        this.format.setMaximumFractionDigits(1);
    }

    public float toPixels(float dp) {
        return dp * density;
    }

    public String format(float value) {
        return format.format(value);
    }
}
