package unnamed;

/**
 * Stand-in for the argument and state checks of the collections library and of the injection
 * runtime (whose provides-methods check their result with g).
 */
public final class Preconditions {

    private Preconditions() {}

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** The same null check, as the study permissions screen calls it. */
    public static <T> T o(T reference) {
        return checkNotNull(reference);
    }

    public static <T> T u(T reference, Object message) {
        return checkNotNull(reference, message);
    }

    /** Checks the value a provides-method returned. */
    public static <T> T g(T reference) {
        return checkNotNull(reference, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Checks an argument; the message's %s is replaced by the value. */
    public static void f(boolean expression, String template, Object value) {
        if (!expression) {
            throw new IllegalArgumentException(template.replaceFirst("%s", java.util.regex.Matcher.quoteReplacement(String.valueOf(value))));
        }
    }

    public static void a(boolean expression) {
        checkArgument(expression);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** Checks an argument; each %s of the message is replaced by the next value. */
    public static void checkArgument(boolean expression, String template, Object... values) {
        if (!expression) {
            throw new IllegalArgumentException(FormatUtils.format(template, values));
        }
    }

    /** Checks a state; the message is the exception's. */
    public static void j(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Checks a reference, naming the parameter in the exception. */
    public static <T> T checkNotNullNamed(T reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name);
        }
        return reference;
    }
}
