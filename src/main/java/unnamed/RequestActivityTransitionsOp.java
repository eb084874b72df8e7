/*
 * Registers for activity transition updates. It writes the request, the PendingIntent and a
 * ResultCallbackStub around an ActivityTaskResultCallback, in that order, and sends transaction
 * 72. The source completes only when the service reports a status: null on success, or an
 * ApiCallException carrying the status code otherwise.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.location.ActivityTransitionRequest;

public final class RequestActivityTransitionsOp implements RemoteServiceCall {

  private final ActivityTransitionRequest request;

  private final PendingIntent callbackIntent;

  @Override
  public final void call(Object o, Object o1) {
    ActivityTransitionRequest request = this.request;

    PendingIntent callbackIntent = this.callbackIntent;

    LocationClientImpl locationClient = (LocationClientImpl) o;

    ActivityTaskResultCallback activityTaskResultCallback =
        new ActivityTaskResultCallback((CompletionSource) o1);

    locationClient.checkConnected();

    ResultCallbackStub resultCallbackStub = new ResultCallbackStub(activityTaskResultCallback);

    LocationServiceProxy locationProxy = (LocationServiceProxy) locationClient.getService();

    Parcel parcel = locationProxy.obtainParcel();

    // The service reads the request, then the intent, then the callback, so this write order has
    // to stay the same.
    ParcelWriter.writeParcelable(parcel, request);

    ParcelWriter.writeParcelable(parcel, callbackIntent);

    ParcelWriter.writeCallback(parcel, resultCallbackStub);

    locationProxy.transact(72, parcel);
  }

  public RequestActivityTransitionsOp(
      ActivityTransitionRequest request, PendingIntent pendingIntent) {
    this.request = request;
    this.callbackIntent = pendingIntent;
  }
}
