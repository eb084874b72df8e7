package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import android.support.v4.app.Fragment;

/**
 * Creates a fragment's component from its activity's component, and wraps the fragment's context
 * and inflater.
 */
public final class ComponentManager implements ComponentProvider {
    private final Fragment fragment;
    private final Object lock = new Object();
    private volatile FragmentComponent component;

    public ComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object getGeneratedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    Activity activity = unwrapActivity(fragment.getContext());
                    if (!(activity instanceof ComponentProvider)) {
                        throw new IllegalStateException("Fragment " + fragment + " is not attached to an injecting activity.");
                    }
                    this.component = new FragmentComponent((ActivityComponent) ((ComponentProvider) activity).getGeneratedComponent());
                }
            }
        }
        return this.component;
    }

    /** The activity a wrapped context stands for, or null. */
    public static Activity unwrapActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public static ContextWrapper createContextWrapper(Context context) {
        return new ContextWrapper(context);
    }

    public static ContextWrapper wrapInflater(LayoutInflater inflater) {
        return new ContextWrapper(inflater.getContext());
    }
}
