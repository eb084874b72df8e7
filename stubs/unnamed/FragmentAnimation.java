package unnamed;

import android.animation.Animator;
import android.view.animation.Animation;

/**
 * Stand-in for the fragment library's AnimationOrAnimator: the view animation or the animator that
 * a fragment's view is shown or hidden with; the other one is null.
 */
public final class FragmentAnimation {
  public final Animation animation;
  public final Animator animator;

  public FragmentAnimation(Animation animation) {
    this.animation = animation;
    this.animator = null;
  }

  public FragmentAnimation(Animator animator) {
    this.animation = null;
    this.animator = animator;
  }
}
