/*
 * Fragment that shows one OOBE page whose title and body string resource IDs are carried in a
 * Bundle. newInstance puts the two IDs under OOBE_TITLE and OOBE_TEXT and passes the bundle to y;
 * h reads the Bundle in field m into titleRes and textRes, falling back to default strings; X
 * inflates the layout and shows both; ab sends an accessibility event from the body view.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class OobePageFragment extends Fragment {
  private int textRes;
  private TextView textView;
  private int titleRes;

  public static OobePageFragment newInstance(int titleRes, int textRes) {
    OobePageFragment fragment = new OobePageFragment();
    Bundle args = new Bundle();
    args.putInt("OOBE_TITLE", titleRes);
    args.putInt("OOBE_TEXT", textRes);
    fragment.y(args);
    return fragment;
  }

  @Override
  public final View X(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View inflate = inflater.inflate(R.layout.oobe_page_fragment, container, false);
    ((TextView) inflate.findViewById(R.id.oobe_page_title)).setText(titleRes);
    TextView textView2 = (TextView) inflate.findViewById(R.id.oobe_page_body);
    textView = textView2;
    textView2.setText(textRes);
    return inflate;
  }

  @Override
  public final void ab() {
    super.ab();
    // textView is assigned only in X, so X must have run before ab.
    textView.sendAccessibilityEvent(8);
  }

  @Override
  public final void h(Bundle savedInstanceState) {
    super.h(savedInstanceState);
    Bundle args = this.m;
    if (args == null) {
      titleRes = R.string.oobe_default_page_title_text;
      textRes = R.string.oobe_default_page_body_text;
      return;
    }
    titleRes = args.getInt("OOBE_TITLE", R.string.oobe_default_page_title_text);
    textRes = args.getInt("OOBE_TEXT", R.string.oobe_default_page_body_text);
  }
}
