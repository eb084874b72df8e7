/*
 * One-shot listener: on the first attach to a window it unregisters itself before passing the view
 * to iu.F, so later attaches don't call it again; detaching does nothing.
 */
package unnamed;

import android.view.View;

final class ViewAttachListener implements View.OnAttachStateChangeListener {
    final View view;

    public ViewAttachListener(View view) {
        this.view = view;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        this.view.removeOnAttachStateChangeListener(this);
        iu.F(this.view);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
