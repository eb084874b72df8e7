/*
 * Opens a date picker when the date preference is clicked. The picker starts at the holder's
 * current instant. Picking a date goes to DateSetListener, and the neutral button goes to
 * ClearDateClickListener.
 */
package unnamed;

import android.app.DatePickerDialog;

import androidx.preference.Preference;

import java.time.ZoneId;
import java.time.ZonedDateTime;

final class DatePreferenceClickListener implements PreferenceClickListener {
    private final SettingsFragment settings;

    public DatePreferenceClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        SettingsFragment fragment = this.settings;
        InstantClock dateHolder = fragment.buildInfo;
        // With no date holder there is nothing to edit, so the click does nothing.
        if (dateHolder == null) return;
        DateSetListener dateSetListener = new DateSetListener(fragment, dateHolder, preference);
        // The dialog needs an activity context. A fragment that is not attached has none, so the
        // click is ignored.
        if (fragment.getActivity() == null) return;
        // now() supplies the starting date, converted to the device's zone so the picker shows the
        // local calendar day.
        ZonedDateTime zdt = dateHolder.now().atZone(ZoneId.systemDefault());
        DatePickerDialog dialog = new DatePickerDialog(fragment.getActivity(),
                dateSetListener, zdt.getYear(), zdt.getMonthValue() - 1, zdt.getDayOfMonth());
        // -3 is DialogInterface.BUTTON_NEUTRAL; that third button clears the override.
        dialog.setButton(-3, fragment.getString(2131951800),
                new ClearDateClickListener(fragment, dateHolder, preference));
        dialog.show();
    }
}
