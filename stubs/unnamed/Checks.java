package unnamed;

import android.content.Context;

/**
 * Stand-in for the injection runtime's checks and component look-up used by its generated base
 * classes.
 */
public final class Checks {

    private Checks() {}

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void a(boolean expression, String message) {
        checkState(expression, message);
    }

    /** The same as checkState, as the generated fragment bases name it. */
    public static void check(boolean expression, String message) {
        checkState(expression, message);
    }

    /** The application's generated component, found through the given context. */
    public static Object d(Context context) {
        return ((ComponentProvider) context.getApplicationContext()).getGeneratedComponent();
    }

    public static Object fromContext(Context context) {
        return d(context);
    }

    public static Object getComponent(Context context) {
        return d(context);
    }

    /** Checks an argument; each %s of the message is replaced by the next value. */
    public static void checkArgument(boolean expression, String template, Object... values) {
        Preconditions.checkArgument(expression, template, values);
    }

    /** The reference, which must not be null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
