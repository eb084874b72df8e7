/*
 * Listens to a fragment animation and acts only when it ends. At that point it posts a cw, built
 * with this listener, to the container's message queue, so the cw runs after onAnimationEnd has
 * returned rather than inside the callback. Start and repeat events are ignored. The four fields
 * are fixed at construction.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.view.animation.Animation;

final class FragmentAnimationListener implements Animation.AnimationListener {
    final ViewGroup container;
    final Fragment fragment;
    final dn pendingOperation;
    final abz animationCallback;

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {}

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {}

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // Posting defers the work to the view's thread queue instead of running it during
        // animation dispatch.
        this.container.post(new cw(this));
    }

    public FragmentAnimationListener(ViewGroup viewGroup, Fragment fragment, dn pendingOperation, abz animationCallback) {
        this.container = viewGroup;
        this.fragment = fragment;
        this.pendingOperation = pendingOperation;
        this.animationCallback = animationCallback;
    }
}
