package androidx.preference;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import unnamed.PrefsProvider;

/** Stand-in for the preference library's PreferenceGroup: a preference holding others. */
public class PreferenceGroup extends Preference {
  public final List<Preference> children = new ArrayList<>();

  public PreferenceGroup(Context context) {
    super(context);
  }

  public void addPreference(Preference preference) {
    preference.parent = this;
    children.add(preference);
  }

  /** Removes a child (the library's removePreference); it leaves the hierarchy. */
  public boolean R(Preference preference) {
    boolean removed = children.remove(preference);
    if (removed) {
      preference.parent = null;
      preference.A();
    }
    return removed;
  }

  /** This group when the key is its own, else the first preference below it with the key. */
  public Preference findPreference(CharSequence key) {
    if (key == null) {
      return null;
    }
    if (key.toString().equals(getKey())) {
      return this;
    }
    for (Preference child : children) {
      if (key.toString().equals(child.getKey())) {
        return child;
      }
      if (child instanceof PreferenceGroup) {
        Preference found = ((PreferenceGroup) child).findPreference(key);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Override
  public void x(PrefsProvider preferenceManager) {
    super.x(preferenceManager);
    for (Preference child : children) {
      child.x(preferenceManager);
    }
  }

  @Override
  public void A() {
    super.A();
    for (Preference child : children) {
      child.A();
    }
  }
}
