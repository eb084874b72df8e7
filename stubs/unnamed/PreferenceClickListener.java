package unnamed;

import androidx.preference.Preference;

/** Stand-in for the preference library's OnPreferenceClickListener: told when a preference is tapped. */
public interface PreferenceClickListener {
  void onPreferenceClick(Preference preference);
}
