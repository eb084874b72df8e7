package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Stand-in for the fitness charts library's pair of values: an animated point (first x, second y,
 * both AnimatedFloat), or the view's attribute reader (first the Context, second the styled
 * attributes, read while the view is made).
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** The attribute reader of a chart view. */
    public ValuePair(Context context, TypedArray attributes, char[] unused) {
        this(context, attributes);
    }

    /** Puts the point at (x, y) at once. */
    public void jumpTo(float x, float y) {
        ((AnimatedFloat) first).setValue(x);
        ((AnimatedFloat) second).setValue(y);
    }

    /** Moves the point toward (x, y). */
    public void animateTo(float x, float y) {
        ((AnimatedFloat) first).animateTo(x);
        ((AnimatedFloat) second).animateTo(y);
    }
}
