/*
 * Click listener that, when its view is tapped, calls onOptionSelected on the stored listener with
 * the int captured at construction, which the detail fragment chooses per survey field.
 */
package unnamed;

import android.view.View;

final class OptionClickListener implements View.OnClickListener {
    private final OptionSelectionListener listener;
    private final int position;

    public OptionClickListener(OptionSelectionListener optionSelectionListener, int i) {
        this.listener = optionSelectionListener;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onOptionSelected(this.position);
    }
}
