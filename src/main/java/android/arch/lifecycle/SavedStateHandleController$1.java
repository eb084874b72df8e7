/*
 * Listens once for ON_START, then unregisters itself and asks the registry to run
 * RecreationHandler on the next recreation; SavedStateHandleController.d creates it when the
 * lifecycle is not yet started.
 */
package android.arch.lifecycle;

import unnamed.LifecycleEvent;
import unnamed.LifecycleEventListener;
import unnamed.LifecycleHolder;
import unnamed.ObservableLifecycle;
import unnamed.RecreationHandler;
import unnamed.StateRegistry;

class SavedStateHandleController$1 implements LifecycleEventListener {
    final ObservableLifecycle a;
    final StateRegistry b;

    public SavedStateHandleController$1(final ObservableLifecycle lifecycle, final StateRegistry registry) {
        this.a = lifecycle;
        this.b = registry;
    }

    @Override
    public final void onStateChanged(final LifecycleHolder source, final LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            // The listener removes itself first so it makes the registry call at most once.
            this.a.removeObserver(this);
            this.b.runOnNextRecreation(RecreationHandler.class);
        }
    }
}
