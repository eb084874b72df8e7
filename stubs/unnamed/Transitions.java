package unnamed;

/** Stand-in for the fitness charts library's transitions: the spring with which a shape enters. */
public final class Transitions {

    private Transitions() {}

    public static Animations.Spring defaultTransition() {
        return Animations.DEFAULT_SPRING;
    }
}
