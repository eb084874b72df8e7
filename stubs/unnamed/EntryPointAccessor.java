package unnamed;

import android.content.Context;

/**
 * Stand-in for the injection runtime's entry-point lookup: the application holds the generated
 * component, and the component is the entry point that the caller asks for.
 */
public final class EntryPointAccessor {
    private EntryPointAccessor() {
    }

    public static <T> T fromContext(Context context, Class<T> entryPoint) {
        Object application = context.getApplicationContext();
        if (!(application instanceof ComponentProvider)) {
            throw new IllegalStateException("Application does not hold a component: " + application);
        }
        return entryPoint.cast(((ComponentProvider) application).getGeneratedComponent());
    }

    public static Object get(Context context, Class entryPoint) {
        return fromContext(context, entryPoint);
    }

    public static Object a(Context context, Class entryPoint) {
        return fromContext(context, entryPoint);
    }
}
