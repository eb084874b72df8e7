/*
 * Holds one answer row whose root view is a MaterialButton and hands that button both the
 * adapter's check listener and a ContextIconToggleListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.button.MaterialButton;

final class ResponseViewHolder extends ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialButton responseButton;

    public ResponseViewHolder(View view, Context context, guk checkListener) {
        super(view);
        // The cast needs the inflated row layout's root to be a MaterialButton.
        MaterialButton materialButton = (MaterialButton) view;
        this.responseButton = materialButton;
        materialButton.e(checkListener);
        materialButton.e(new ContextIconToggleListener(context));
    }
}
