/*
 * Asks the location service to stop activity transition updates for a PendingIntent. Unlike
 * RemoveActivityUpdatesOp, completion waits for the service: the source is wrapped in an
 * ActivityTaskResultCallback and carried by a ResultCallbackStub. The stub is written after the
 * intent, and transaction 73 is sent.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;

public final class RemoveActivityTransitionsOp implements RemoteServiceCall {

  private final PendingIntent callbackIntent;

  @Override
  public final void call(Object o, Object o1) {
    PendingIntent callbackIntent = this.callbackIntent;

    LocationClientImpl locationClient = (LocationClientImpl) o;

    ActivityTaskResultCallback activityTaskResultCallback =
        new ActivityTaskResultCallback((CompletionSource) o1);

    // The callback wrapper exists before this check, but nothing is sent unless the check passes.
    locationClient.checkConnected();

    ResultCallbackStub resultCallbackStub = new ResultCallbackStub(activityTaskResultCallback);

    LocationServiceProxy locationProxy = (LocationServiceProxy) locationClient.getService();

    Parcel parcel = locationProxy.obtainParcel();

    ParcelWriter.writeParcelable(parcel, callbackIntent);

    ParcelWriter.writeCallback(parcel, resultCallbackStub);

    locationProxy.transact(73, parcel);
  }

  public RemoveActivityTransitionsOp(PendingIntent callbackIntent) {
    this.callbackIntent = callbackIntent;
  }
}
