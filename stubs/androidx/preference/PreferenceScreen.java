package androidx.preference;

import android.content.Context;

/** Stand-in for the preference library's PreferenceScreen: the root of a preference hierarchy. */
public final class PreferenceScreen extends PreferenceGroup {
  public PreferenceScreen(Context context) {
    super(context);
  }
}
