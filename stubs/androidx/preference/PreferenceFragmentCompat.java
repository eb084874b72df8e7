package androidx.preference;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import unnamed.PrefsProvider;

/**
 * Stand-in for the preference library's PreferenceFragmentCompat: a fragment that shows the
 * preference screen of its manager (preferenceManager) as a scrolling list of rows. The subclass
 * builds the screen in onCreatePreferences(); once the view exists (initDone) and a screen is set
 * (hasPrefs), message 1 on handler binds the rows.
 */
public abstract class PreferenceFragmentCompat extends Fragment {
  public PrefsProvider preferenceManager;
  /** The context preferences are made with. */
  public Context context;
  public boolean hasPrefs;
  public boolean initDone;
  private LinearLayout list;
  public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
    if (message.what == 1) {
      bindPreferences();
    }
    return true;
  });

  /** Builds the preference screen; called from onCreate. */
  public abstract void onCreatePreferences();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = A();
    preferenceManager = new PrefsProvider(context);
    onCreatePreferences();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ScrollView scrollView = new ScrollView(context);
    list = new LinearLayout(context);
    list.setOrientation(LinearLayout.VERTICAL);
    scrollView.addView(list);
    initDone = true;
    if (hasPrefs && !handler.hasMessages(1)) {
      handler.obtainMessage(1).sendToTarget();
    }
    return scrollView;
  }

  @Override
  public void onDestroyView() {
    handler.removeMessages(1);
    list = null;
    initDone = false;
    super.onDestroyView();
  }

  public PreferenceScreen getPreferenceScreen() {
    return preferenceManager == null ? null : preferenceManager.currentScreen;
  }

  public Preference findPreference(CharSequence key) {
    PreferenceScreen screen = getPreferenceScreen();
    return screen == null ? null : screen.findPreference(key);
  }

  public Activity getActivity() {
    Context context = A();
    while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
      context = ((android.content.ContextWrapper) context).getBaseContext();
    }
    return (Activity) context;
  }

  public String getString(int resId) {
    return requireContext().getString(resId);
  }

  public String G(int resId) {
    return getString(resId);
  }

  /** One row per preference, categories followed by their preferences. */
  private void bindPreferences() {
    PreferenceScreen screen = getPreferenceScreen();
    if (list == null || screen == null) {
      return;
    }
    list.removeAllViews();
    addRows(screen);
  }

  private void addRows(PreferenceGroup group) {
    for (Preference preference : group.children) {
      list.addView(preference.createView(list));
      if (preference instanceof PreferenceGroup) {
        addRows((PreferenceGroup) preference);
      }
    }
  }
}
