package unnamed;

/** Stand-in for the fitness charts library's animation springs and the animated floats made on them. */
public final class Animations {

    /** A spring's stiffness and damping ratio, as the library's animations are described. */
    public static final class Spring {
        public final float stiffness;
        public final float dampingRatio;

        public Spring(float stiffness, float dampingRatio) {
            this.stiffness = stiffness;
            this.dampingRatio = dampingRatio;
        }
    }

    public static final Spring DEFAULT_SPRING = new Spring(200.0f, 1.0f);

    private Animations() {}

    public static AnimatedFloat createAnimatedFloat(Spring spring) {
        AnimatedFloat value = new AnimatedFloat();
        value.spring = spring;
        return value;
    }
}
