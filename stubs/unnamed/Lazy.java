package unnamed;

/**
 * Stand-in for the injection runtime's Lazy: a binding that is asked for its instance only on the
 * first a(), which then hands out that same instance on every later call.
 */
public interface Lazy {

    Object a();

    default Object get() {
        return a();
    }
}
