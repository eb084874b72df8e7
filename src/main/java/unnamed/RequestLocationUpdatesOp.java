/*
 * Requests location updates delivered to a PendingIntent. Before sending, it writes the package
 * name of the ApiClient given at construction into the request. It then builds a
 * LocationRequestUpdateData with first argument 1, the request, the intent and a
 * TaskLocationCallback over the completion source, and passes it to the controller's service.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.location.internal.LocationRequestInternal;
import com.google.android.gms.location.internal.LocationRequestUpdateData;

public final class RequestLocationUpdatesOp implements RemoteServiceCall {

  private final ApiClient client;

  private final LocationRequestInternal request;

  private final PendingIntent callbackIntent;

  @Override
  public final void call(Object o, Object o1) {
    ApiClient googleApi = this.client;
    LocationRequestInternal request = this.request;
    PendingIntent callbackIntent = this.callbackIntent;
    LocationClientImpl locationClient = (LocationClientImpl) o;
    TaskLocationCallback taskLocationCallback = new TaskLocationCallback(
        (CompletionSource) o1);
    // This changes the shared request object itself, so a LocationRequestInternal reused later
    // keeps this package name.
    request.k = googleApi.packageName;
    ClientState clientConnectionState = locationClient.state;
    Context context = clientConnectionState.context;
    // As in RemoveLocationUpdatesOp, connect is called on the controller before its service is
    // fetched.
    clientConnectionState.controller.connect();
    clientConnectionState.controller.getService().requestUpdates(
        new LocationRequestUpdateData(1, request, null, callbackIntent,
            null, taskLocationCallback));
  }

  public RequestLocationUpdatesOp(
      ApiClient googleApi, LocationRequestInternal request, PendingIntent pendingIntent) {
    this.client = googleApi;
    this.request = request;
    this.callbackIntent = pendingIntent;
  }
}
