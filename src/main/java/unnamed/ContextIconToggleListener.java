/*
 * Reacts to a response button's checked change by passing that button's d a drawable from the
 * stored context when checked, and null when unchecked; ResponseViewHolder registers one on the
 * button it holds.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.button.MaterialButton;

final class ContextIconToggleListener implements guk {

    private final Context context;

    public ContextIconToggleListener(Context context) {
        this.context = context;
    }

    @Override
    public final void a(MaterialButton materialButton, boolean checked) {
        Context context = this.context;
        int i = ResponseViewHolder.DEFAULT_VALUE;
        if (checked) {
            materialButton.d(context.getDrawable(2131230996));
            return;
        }
        materialButton.d(null);
    }
}
