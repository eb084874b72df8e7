/*
 * Receives an activity result and reads only its result code; for -1 it builds a fresh message bar
 * anchored to a view of MainActivity, and any other code leaves the screen unchanged.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.main.MainActivity;

/**
 * Shows a message when an activity returns an OK result.
 */
public final class SnackbarResultListener implements ActivityResultCallback {
  private final MainActivity activity;
  @Override
  public final void onActivityResult(Object event) {
    MainActivity act = activity;
    ActivityResultData result = (ActivityResultData) event;
    if (result.resultCode == -1) {
      MessageBar.make(act.findViewById(2131362090), act.getString(2131951871)).show();
    }
  }
  public SnackbarResultListener(MainActivity activity) {
    this.activity = activity;
  }
}
