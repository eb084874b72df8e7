/*
 * Forwards a click on the progress card to the enrollment listener the fragment captured when
 * attached, read at click time.
 */
package unnamed;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    private final ProgressFragment fragment;

    public RetryClickListener(ProgressFragment progressFragment) {
        this.fragment = progressFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.enrollmentListener.onRetryClicked();
    }
}
