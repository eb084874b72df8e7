package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base of BootReceiver, which only hands its work to the work manager: it has no members to
 * inject, so inject only makes sure the application's component exists before the work is queued.
 */
public abstract class WorkSchedulingReceiver extends BroadcastReceiver {

  public final void inject(Context context) {
    Checks.d(context);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
