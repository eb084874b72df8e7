/*
 * Wraps one animation so that the parent's view transition for view stays open until the animation
 * has stopped drawing. The constructor posts this object to parent. Each getTransformation call
 * sets needsPost, and run re-posts itself while the wrapped animation is unfinished and frames
 * keep arriving. Once the animation has finished, or a posted run finds no frame drawn since its
 * last post, run calls endViewTransition and sets viewTransitionEnded. After that,
 * getTransformation returns false.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

final class DelayedAnimationSet extends AnimationSet implements Runnable {
    private boolean animationEnded;
    private boolean needsPost = true;
    private final ViewGroup parent;
    private final View view;
    private boolean viewTransitionEnded;

    public DelayedAnimationSet(Animation animation, ViewGroup parent, View view) {
        super(false);
        this.parent = parent;
        this.view = view;
        addAnimation(animation);
        parent.post(this);
    }

    @Override // android.view.animation.AnimationSet, android.view.animation.Animation
    public final boolean getTransformation(long j, Transformation transformation) {
        // Setting this first tells the next run that the animation is still being drawn.
        this.needsPost = true;
        if (this.animationEnded) {
            return !this.viewTransitionEnded;
        }
        if (!super.getTransformation(j, transformation)) {
            this.animationEnded = true;
            ii.b(this.parent, this);
        }
        return true;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (!this.animationEnded && this.needsPost) {
            this.needsPost = false;
            this.parent.post(this);
            return;
        }
        this.parent.endViewTransition(this.view);
        this.viewTransitionEnded = true;
    }

    @Override // android.view.animation.AnimationSet, android.view.animation.Animation
    public final boolean getTransformation(long j, Transformation transformation, float f) {
        this.needsPost = true;
        if (this.animationEnded) {
            return !this.viewTransitionEnded;
        }
        if (!super.getTransformation(j, transformation, f)) {
            this.animationEnded = true;
            ii.b(this.parent, this);
        }
        return true;
    }
}
