/*
 * Finishes a fragment's exit animation. When the animation ends, the listener ends the view
 * transition, reads and resets the fragment's animator state, and may tell the transition ops to
 * complete.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

final class FragmentTransitionListener extends AnimatorListenerAdapter {
    final ViewGroup container;
    final View view;
    final Fragment fragment;
    /**
     * This is told to complete the transition, with the fragment and callback, only under the
     * condition checked in onAnimationEnd.
     */
    final TransitionOps transactionOps;
    final CompletionCallback callback;

    public FragmentTransitionListener(ViewGroup container, View view, Fragment fragment,
            TransitionOps transactionOps, CompletionCallback callback) {
        this.container = container;
        this.view = view;
        this.fragment = fragment;
        this.transactionOps = transactionOps;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Ending the transition here lets the container drop the view it kept during the
        // animation. The indexOfChild check below depends on this having happened first.
        container.endViewTransition(view);
        Fragment fragment = this.fragment;
        FragmentState state = fragment.Q;
        // The animator is captured before fragment.at(null) runs, and the later check uses this
        // captured value. A null Q counts as having no animator.
        Animator anim = state == null ? null : state.animator;
        fragment.at(null);
        // Completion happens only if an animator was recorded and the view is no longer a child of
        // the container. If either test fails, nothing is completed.
        if (anim != null && container.indexOfChild(view) < 0) {
            transactionOps.completeTransition(this.fragment, callback);
        }
    }
}
