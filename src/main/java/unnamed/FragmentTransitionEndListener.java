/*
 * Cleans up after an animation ends: it ends the container's view transition for exitingView,
 * detaches itself from the animator, and may hide the fragment's view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

final class FragmentTransitionEndListener extends AnimatorListenerAdapter {

  final ViewGroup container;
  final View exitingView;
  final Fragment fragment;

  public FragmentTransitionEndListener(ViewGroup container, View exitingView, Fragment fragment) {
    this.container = container;
    this.exitingView = exitingView;
    this.fragment = fragment;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    // Lets the container finish with exitingView now that the animation is over.
    container.endViewTransition(exitingView);
    animator.removeListener(this);
    Fragment fragment = this.fragment;
    View view = fragment.N;
    // Skipped when N is null or F is false, which leaves the view's visibility as it was.
    if (view != null && fragment.F) {
      view.setVisibility(View.GONE);
    }
  }
}
