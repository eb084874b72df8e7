package unnamed;

import java.util.function.Predicate;

/** Stand-in for the fitness charts library's helpers for the view's axis shapes. */
public final class ChartUtils {

    private ChartUtils() {}

    /** True for the shapes that animate (AnimatedShape). */
    public static Predicate<Object> animatableFilter() {
        return shape -> shape instanceof AnimatedShape;
    }

    /** The shape, set to move with the transition's spring. */
    public static AnimatedShape withTransition(AnimatedShape shape, Animations.Spring transition) {
        shape.setSpring(transition);
        return shape;
    }

    /** A y pixel read through one transform as a value, and placed by the other (target). */
    public static float remapValue(float pixelY, Transform target, Transform source) {
        return target.toY(source.fromY(pixelY));
    }
}
