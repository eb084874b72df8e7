/*
 * Asks the connected location service for periodic activity updates sent to a PendingIntent. call
 * receives the client and a completion source. It validates the interval and the intent, writes
 * the interval, a true flag and the intent into a parcel, and sends transaction 5. It then calls
 * a(null) on the source without waiting for any reply.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;

public final class ActivityUpdatesRequestOp implements RemoteServiceCall {

  private final long detectionIntervalMillis;

  private final PendingIntent callbackIntent;

  @Override
  public final void call(Object o, Object o1) {
    long detectionIntervalMillis = this.detectionIntervalMillis;

    PendingIntent callbackIntent = this.callbackIntent;

    LocationClientImpl locationClient = (LocationClientImpl) o;

    // The connection is checked before the arguments, so a disconnected client fails first even
    // when the input is also invalid.
    locationClient.checkConnected();

    ParcelHelper.checkNotNull(callbackIntent);

    // Zero is allowed. A negative value such as -1 is rejected before any parcel is obtained.
    ParcelHelper.checkArgument(
        detectionIntervalMillis >= 0L, "detectionIntervalMillis must be >= 0");

    LocationServiceProxy locationProxy =
        (LocationServiceProxy) locationClient.getService();

    Parcel parcel = locationProxy.obtainParcel();

    // The service reads these fields in this order: interval, flag, intent.
    parcel.writeLong(detectionIntervalMillis);

    ParcelWriter.writeBoolean(parcel, true);

    ParcelWriter.writeParcelable(parcel, callbackIntent);

    locationProxy.transact(5, parcel);

    ((CompletionSource) o1).a(null);
  }

  public ActivityUpdatesRequestOp(long detectionIntervalMillis, PendingIntent callbackIntent) {
    this.detectionIntervalMillis = detectionIntervalMillis;
    this.callbackIntent = callbackIntent;
  }
}
