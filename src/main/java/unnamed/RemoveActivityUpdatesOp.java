/*
 * Cancels activity updates tied to a PendingIntent. After the connection and null checks it writes
 * the intent, sends transaction 6, and then calls a(null) on the completion source straight away,
 * with no reply callback.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;

public final class RemoveActivityUpdatesOp implements RemoteServiceCall {

  private final PendingIntent callbackIntent;

  @Override
  public final void call(Object o, Object o1) {
    PendingIntent callbackIntent = this.callbackIntent;

    LocationClientImpl locationClient = (LocationClientImpl) o;

    locationClient.checkConnected();

    // A null intent is rejected before a parcel is obtained.
    ParcelHelper.checkNotNull(callbackIntent);

    LocationServiceProxy locationProxy = (LocationServiceProxy) locationClient.getService();

    Parcel parcel = locationProxy.obtainParcel();

    ParcelWriter.writeParcelable(parcel, callbackIntent);

    locationProxy.transact(6, parcel);

    ((CompletionSource) o1).a(null);
  }

  public RemoveActivityUpdatesOp(PendingIntent callbackIntent) {
    this.callbackIntent = callbackIntent;
  }
}
