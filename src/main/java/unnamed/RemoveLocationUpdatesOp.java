/*
 * Removes location updates for a PendingIntent. It sends a LocationRequestUpdateData whose first
 * argument is 2 through the client's controller. The data carries only the intent and a
 * TaskLocationCallback that wraps the given completion source.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.location.internal.LocationRequestUpdateData;

public final class RemoveLocationUpdatesOp implements RemoteServiceCall {

  private final PendingIntent callbackIntent;

  @Override
  public final void call(Object o, Object o1) {
    PendingIntent pendingIntent = this.callbackIntent;
    LocationClientImpl locationClient = (LocationClientImpl) o;
    TaskLocationCallback taskLocationCallback = new TaskLocationCallback(
        (CompletionSource) o1);
    // This op reaches the service through state.controller, calling connect first, rather than
    // through checkConnected and getService as the activity ops do.
    ClientState connectionState = locationClient.state;
    connectionState.controller.connect();
    connectionState.controller.getService().requestUpdates(
        new LocationRequestUpdateData(
            2, null, null, pendingIntent, null, taskLocationCallback));
  }

  public RemoveLocationUpdatesOp(PendingIntent callbackIntent) {
    this.callbackIntent = callbackIntent;
  }
}
