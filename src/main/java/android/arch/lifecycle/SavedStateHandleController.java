/*
 * Binds a SavedStateHolder's provider to a StateRegistry under a key for as long as a lifecycle
 * lives. The static c finds the controller stored in a view model's tags. If that controller
 * exists and is not attached, c attaches it through b and then calls d. Calling b again while
 * attached throws. On ON_DESTROY the attached flag is cleared and observation stops, so b can run
 * again afterwards. d either asks the registry for RecreationHandler at once or defers that
 * request until ON_START.
 */
package android.arch.lifecycle;

import unnamed.LifecycleEvent;
import unnamed.LifecycleEventListener;
import unnamed.LifecycleHolder;
import unnamed.LifecycleState;
import unnamed.ObservableLifecycle;
import unnamed.RecreationHandler;
import unnamed.SavedStateHolder;
import unnamed.StateRegistry;
import unnamed.TaggedViewModel;

public final class SavedStateHandleController implements LifecycleEventListener {
    public final SavedStateHolder a;
    private final String b;
    /**
     * This flag is true from b until ON_DESTROY, and it guards against registering the provider
     * twice.
     */
    private boolean c = false;

    public SavedStateHandleController(final String key, final SavedStateHolder savedStateHandle) {
        this.b = key;
        this.a = savedStateHandle;
    }

    public static void c(final TaggedViewModel viewModel, final StateRegistry registry, final ObservableLifecycle lifecycle) {
        final Object tagged;
        // The tag map is locked while it is read, matching its other users.
        synchronized (viewModel.tags) {
            tagged = viewModel.tags.get("android.arch.lifecycle.savedstate.vm.tag");
        }
        final SavedStateHandleController savedStateHandleController = (SavedStateHandleController) tagged;
        // A missing controller or one that is already attached leaves the registry and lifecycle
        // untouched.
        if (savedStateHandleController == null || savedStateHandleController.c) {
            return;
        }
        savedStateHandleController.b(registry, lifecycle);
        d(registry, lifecycle);
    }

    public static void d(final StateRegistry registry, final ObservableLifecycle lifecycle) {
        final LifecycleState state = lifecycle.state;
        // States that are neither INITIALIZED nor at least STARTED take the deferred path, and the
        // listener then makes the same registry call on ON_START.
        if (state != LifecycleState.INITIALIZED && !state.isAtLeast(LifecycleState.STARTED)) {
            // Defer until the lifecycle has been started.
            lifecycle.addObserver(new SavedStateHandleController$1(lifecycle, registry));
            return;
        }
        registry.runOnNextRecreation(RecreationHandler.class);
    }

    public final void b(final StateRegistry registry, final ObservableLifecycle lifecycle) {
        if (!this.c) {
            this.c = true;
            lifecycle.addObserver(this);
            registry.registerProvider(this.b, this.a.provider);
            return;
        }
        throw new IllegalStateException("Already attached to lifecycleOwner");
    }

    @Override
    public final void onStateChanged(final LifecycleHolder source, final LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.c = false;
            source.getLifecycle().removeObserver(this);
        }
    }
}
