package androidx.preference;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in for the preference library's PreferenceCategory: a titled group of preferences. */
public final class PreferenceCategory extends PreferenceGroup {
  public PreferenceCategory(Context context) {
    super(context);
  }

  /** The category's heading. */
  @Override
  View createView(ViewGroup parent) {
    TextView heading = new TextView(context);
    heading.setText(title);
    heading.setTypeface(Typeface.DEFAULT_BOLD);
    heading.setPadding(48, 48, 48, 16);
    return heading;
  }
}
