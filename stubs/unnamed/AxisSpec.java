package unnamed;

import java.util.Objects;

/** Stand-in for the fitness charts library's axis: its range and the number of evenly spaced ticks. */
public final class AxisSpec {
    public final float min;
    public final float max;
    public final int tickCount;

    public AxisSpec(float min, float max, int tickCount) {
        this.min = min;
        this.max = max;
        this.tickCount = tickCount;
    }

    /** The length of the range; 1 for an empty range, so that it still maps. */
    public float span() {
        return max > min ? max - min : 1.0f;
    }

    /** The tick values, from min to max. */
    public float[] ticks() {
        float[] ticks = new float[tickCount];
        for (int i = 0; i < tickCount; i++) {
            ticks[i] = tickCount == 1 ? min : min + (max - min) * i / (tickCount - 1);
        }
        return ticks;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AxisSpec)) {
            return false;
        }
        AxisSpec axis = (AxisSpec) other;
        return min == axis.min && max == axis.max && tickCount == axis.tickCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(min, max, tickCount);
    }
}
