package unnamed;

/**
 * Stand-in for the dependency-injection runtime's provider: hands out an instance of one binding.
 * Versions of the generated code call it as get() or as a(); an implementation overrides one of
 * the two and the other answers the same (create() and provide() too).
 */
public interface DependencyProvider<T> {

    default T get() {
        return a();
    }

    default T a() {
        return create();
    }

    /** The same, as the factories that build anew on each call name it. */
    default T create() {
        return get();
    }

    /** The same, as the feature providers' factories call it. */
    default T provide() {
        return get();
    }
}
