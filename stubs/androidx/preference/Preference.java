package androidx.preference;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.PreferenceClickListener;
import unnamed.PrefsProvider;

/**
 * Stand-in for the preference library's Preference: one entry of a preference screen with a key,
 * a title and a summary; its row calls the click listener (field n) when tapped.
 */
public class Preference {
  public final Context context;
  public String key;
  public CharSequence title;
  public CharSequence summary;
  /** The click listener (the library's onPreferenceClickListener). */
  public PreferenceClickListener n;
  public PreferenceGroup parent;
  public PrefsProvider preferenceManager;
  private TextView summaryView;

  public Preference(Context context) {
    this.context = context;
  }

  public String getKey() {
    return key;
  }

  public CharSequence getSummary() {
    return summary;
  }

  /** Sets the summary, shown at once on a bound row. */
  public void k(CharSequence summary) {
    this.summary = summary;
    if (summaryView != null) {
      summaryView.setText(summary);
      summaryView.setVisibility(summary == null ? View.GONE : View.VISIBLE);
    }
  }

  /** Called when the preference joins a manager's hierarchy. */
  public void x(PrefsProvider preferenceManager) {
    this.preferenceManager = preferenceManager;
  }

  /** Called when the preference leaves its hierarchy. */
  public void A() {
    summaryView = null;
  }

  /** The preference's row: its title and summary; a tap calls the click listener. */
  View createView(ViewGroup parent) {
    LinearLayout row = new LinearLayout(context);
    row.setOrientation(LinearLayout.VERTICAL);
    row.setPadding(48, 32, 48, 32);
    TextView titleView = new TextView(context);
    titleView.setText(title);
    titleView.setTextSize(16);
    row.addView(titleView);
    summaryView = new TextView(context);
    row.addView(summaryView);
    k(summary);
    row.setOnClickListener(v -> performClick());
    return row;
  }

  public void performClick() {
    if (n != null) {
      n.onPreferenceClick(this);
    }
  }
}
