/*
 * Adapts a ParentActivity to the host interfaces a fragment framework asks for by forwarding view
 * lookup, the fragment manager, lifecycle, view-model store and saved-state registry to the
 * wrapped activity. The activity goes to the superclass twice, with a Handler bound to the
 * constructing thread's looper.
 */
package unnamed;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;

public final class ActivityHostAdapter extends SignalHolder implements BindingHolder, HostViewModelStoreOwner, HostSavedStateOwner, FragmentListener {
    public final ParentActivity activity;

    /**
     * Attached fragments are ignored; nothing is recorded.
     */
    @Override
    public final void onAttachFragment(Fragment fragment) {
    }

    @Override
    public final View findViewById(int id) {
        return this.activity.findViewById(id);
    }

    @Override
    public final boolean isWindowAttached() {
        Window window = this.activity.getWindow();
        // True only when the activity has a window whose decor view already exists; peekDecorView
        // reports it without creating one.
        return (window == null || window.peekDecorView() == null) ? false : true;
    }

    @Override
    public final HostFragmentManager getHostFragmentManager() {
        return this.activity.getHostFragmentManager();
    }

    @Override
    public final HostLifecycle getHostLifecycle() {
        return this.activity.lifecycle;
    }

    @Override
    public final HostViewModelStore getHostViewModelStore() {
        return this.activity.viewModelStore;
    }

    @Override
    public final HostSavedStateRegistry getHostSavedStateRegistry() {
        return this.activity.savedStateRegistry;
    }

    public ActivityHostAdapter(ParentActivity activity) {
        super(activity, activity, new Handler());
        this.activity = activity;
    }
}
