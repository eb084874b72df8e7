package unnamed;

import android.content.Intent;

import androidx.preference.Preference;

/**
 * Asks for the document to save the data depot to; SettingsFragment.onActivityResult (request
 * code 1) zips the database files into it.
 */
final class SaveDatabaseClickListener implements PreferenceClickListener {
    private final SettingsFragment settings;

    public SaveDatabaseClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("application/zip")
                .putExtra(Intent.EXTRA_TITLE, "datadepot.zip");
        settings.startActivityForResult(intent, 1);
    }
}
