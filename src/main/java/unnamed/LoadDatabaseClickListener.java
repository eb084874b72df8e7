package unnamed;

import android.content.Intent;

import androidx.preference.Preference;

/**
 * Asks for the database file to load; SettingsFragment.onActivityResult (request code 2) replaces
 * the data depot's file with it.
 */
final class LoadDatabaseClickListener implements PreferenceClickListener {
    private final SettingsFragment settings;

    public LoadDatabaseClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*");
        settings.startActivityForResult(intent, 2);
    }
}
