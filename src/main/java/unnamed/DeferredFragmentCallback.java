/*
 * ActivityLauncher that forwards launch to whichever ActivityLauncher is held in the shared
 * AtomicReference at call time, so the reference can be filled after this object is created.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredFragmentCallback extends ActivityLauncher {
  final AtomicReference target;

  @Override
  public final void launch(Object obj) {
    ActivityLauncher callback = (ActivityLauncher) this.target.get();
    // The reference is empty until it is set, and a launch before then throws
    // IllegalStateException instead of being queued.
    if (callback == null) {
      throw new IllegalStateException(
          "Operation cannot be started before fragment is in created state");
    }
    callback.launch(obj);
  }

  @Override
  public final void unregister() {
    throw new NullPointerException();
  }

  public DeferredFragmentCallback(AtomicReference target) {
    super();
    this.target = target;
  }
}
