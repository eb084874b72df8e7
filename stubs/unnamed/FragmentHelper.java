package unnamed;

import android.support.v4.app.Fragment;

/**
 * Stand-in for the injection runtime's default view-model factories: looks up the factory that
 * the injected component binds for a fragment's view models. This app binds none there (its
 * screens take their factories as injected fields), so the lookup gives null and the fragment
 * keeps its own default factory.
 */
public final class FragmentHelper {

    /** The factory bound for the fragment's view models, or null when none is bound. */
    public static ViewModelFactory createFactory(Fragment fragment) {
        if (fragment instanceof ComponentProvider) {
            Object component = ((ComponentProvider) fragment).getGeneratedComponent();
            if (component instanceof ViewModelFactory) {
                return (ViewModelFactory) component;
            }
        }
        return null;
    }

    // The same look-up under the names other versions of the generated code call.
    public static ViewModelFactory findViewModelFactory(Fragment fragment) {
        return createFactory(fragment);
    }

    public static ViewModelFactory getViewModelFactory(Fragment fragment) {
        return createFactory(fragment);
    }

    public static ViewModelFactory findFactory(Fragment fragment) {
        return createFactory(fragment);
    }

    public static ViewModelFactory a(Fragment fragment) {
        return createFactory(fragment);
    }

    /**
     * The factory that an activity's entry point ({@link irj}) hands out, or null when it binds
     * none; the activity then keeps its own default factory.
     */
    public static ViewModelFactory b(Object factories) {
        return factories instanceof ViewModelFactory ? (ViewModelFactory) factories : null;
    }
}
