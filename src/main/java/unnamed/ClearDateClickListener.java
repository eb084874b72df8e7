/*
 * Clears a date override the user set through the settings date picker. The dialog's neutral
 * button triggers it, after which the preference summary is refreshed.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.preference.Preference;

import java.util.concurrent.atomic.AtomicReference;

final class ClearDateClickListener implements DialogInterface.OnClickListener {
    private final SettingsFragment fragment;
    private final InstantClock dateHolder;
    private final Preference preference;

    public ClearDateClickListener(SettingsFragment fragment, InstantClock dateHolder,
            Preference preference) {
        this.fragment = fragment;
        this.dateHolder = dateHolder;
        this.preference = preference;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // This swaps in a new, empty reference rather than setting the current one to null.
        // DateSetListener later calls set() on whichever reference the holder has at that moment,
        // so it writes into this fresh one.
        dateHolder.instantOverride = new AtomicReference();
        // This runs after the override is cleared, so the summary shows the cleared state.
        fragment.updateDateSummary(preference);
    }
}
