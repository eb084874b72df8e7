/*
 * Works in one of two modes, chosen by the constructor. For a fragment, it builds a
 * FragmentComponent from the component of the activity hosting the fragment, found by unwrapping
 * the fragment's context. For an activity, it builds a FeedbackComponent from the activity
 * component that ActivityComponentHolder gives. Each component is created lazily under a lock and
 * kept in a volatile field, so a manager makes it at most once. The static helpers unwrap a
 * context to its activity or wrap a context or an inflater's context, and the other static methods
 * only delegate to them.
 */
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
        // In fragment mode the holder is null, and in activity mode the fragment is null.
        // getGeneratedComponent picks its path by checking whether fragment is null.
        this.activityComponentHolder = null;
    }

    // The feedback screen's base names this manager for its activity: there it makes the feedback
    // screen's component from the activity's (ActivityComponentHolder).
    private final ActivityComponentHolder activityComponentHolder;
    private volatile FeedbackComponent feedbackComponent;

    public ComponentManager(Activity activity) {
        this.fragment = null;
        this.activityComponentHolder = new ActivityComponentHolder(activity);
    }

    @Override
    public final Object getGeneratedComponent() {
        if (this.fragment == null) {
            // This path always takes the lock before checking, unlike the fragment path, but it
            // still builds the component only once.
            synchronized (this.lock) {
                if (this.feedbackComponent == null) {
                    this.feedbackComponent = new FeedbackComponent((ActivityComponent) activityComponentHolder.getGeneratedComponent());
                }
            }
            return this.feedbackComponent;
        }
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    // The fragment's context may be a wrapper around the activity. If the fragment
                    // is not attached, unwrapping gives null, and the instanceof check below then
                    // throws.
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
        // Peels wrappers until an Activity appears or a non-wrapper is reached. Example: a
        // ContextThemeWrapper around an Activity returns after one step. An Application is itself
        // a ContextWrapper, so its base context is reached, which is not an Activity, and the
        // result is null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public static ContextWrapper createContextWrapper(Context context) {
        return new ContextWrapper(context);
    }

    public static ContextWrapper wrapInflater(LayoutInflater inflater) {
        // Only the inflater's context is wrapped, and the inflater itself is not kept.
        return new ContextWrapper(inflater.getContext());
    }

    // The same three helpers under the names other versions of the generated code call.
    public static Activity findActivity(Context context) {
        return unwrapActivity(context);
    }

    public static Activity getActivity(Context context) {
        return unwrapActivity(context);
    }

    public static Activity b(Context context) {
        return unwrapActivity(context);
    }

    public static ContextWrapper wrapContext(Context context) {
        return createContextWrapper(context);
    }

    public static ContextWrapper wrap(Context context) {
        return createContextWrapper(context);
    }

    public static ContextWrapper c(Context context) {
        return createContextWrapper(context);
    }

    public static ContextWrapper createInflaterContext(LayoutInflater inflater) {
        return wrapInflater(inflater);
    }

    public static ContextWrapper wrapInflaterContext(LayoutInflater inflater) {
        return wrapInflater(inflater);
    }

    public static ContextWrapper getLayoutContext(LayoutInflater inflater) {
        return wrapInflater(inflater);
    }

    public static ContextWrapper getBaseContext(LayoutInflater inflater) {
        return wrapInflater(inflater);
    }

    public static ContextWrapper d(LayoutInflater inflater) {
        return wrapInflater(inflater);
    }
}
