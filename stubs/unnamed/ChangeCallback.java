package unnamed;

import com.google.android.libraries.fitness.ui.charts.ChartView;
import java.util.Objects;

/**
 * Stand-in for the fitness charts library's change callbacks, told of an animated value's change:
 * kinds 2 and 3 redraw a chart page (its loading animation, its axis shapes), 5 redraws a chart
 * view (its scroll), 6 lays a chart view out again (its height).
 */
public final class ChangeCallback implements AnimatedFloatListener {
    private final Object target;
    private final int kind;

    public ChangeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onValueChanged(AnimatedFloat value) {
        switch (kind) {
            case 2:
            case 3:
                ((ChartPage) target).invalidate();
                break;
            case 5:
                ((ChartView) target).invalidate();
                break;
            case 6:
                ((ChartView) target).requestLayout();
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChangeCallback && ((ChangeCallback) other).target == target && ((ChangeCallback) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(target), kind);
    }
}
