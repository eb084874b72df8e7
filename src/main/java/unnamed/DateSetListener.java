/*
 * Receives the date chosen in the picker and stores it as local midnight in the holder's override.
 * It then refreshes the preference summary.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.preference.Preference;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    private final SettingsFragment fragment;
    private final InstantClock dateHolder;
    private final Preference preference;

    public DateSetListener(SettingsFragment fragment, InstantClock dateHolder,
            Preference preference) {
        this.fragment = fragment;
        this.dateHolder = dateHolder;
        this.preference = preference;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        ZonedDateTime zdt = ZonedDateTime.of(
                year, monthOfYear + 1, dayOfMonth, 0, 0, 0, 0, ZoneId.systemDefault());
        Instant instant = zdt.toInstant();
        // This writes into whatever reference instantOverride holds now. ClearDateClickListener
        // may have replaced it earlier, which is harmless because this line reads the field at the
        // moment it runs.
        dateHolder.instantOverride.set(instant);
        fragment.updateDateSummary(preference);
    }
}
