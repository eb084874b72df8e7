/*
 * Makes two calls on a trainer binder proxy, each returning a task that completes through a status
 * callback. Each call creates an fdx, wraps it in a callback, writes the callback into a parcel,
 * sends transaction 3 or 4, and returns source.a. A RemoteException during the send is turned into
 * an epk around a Status with code 8 and the exception's message, which goes to source.d.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class InAppTrainerClient implements TrainerClient {

  private final InAppTrainerProxy trainer;

  @Override
  public final fdt callWithNullArgument() {
    fdx source = new fdx();
    StatusTaskCallback statusTaskCallback = new StatusTaskCallback(source);
    try {
      if (false) {
        throw (RemoteException) null;
      }
      InAppTrainerProxy trainerProxy = this.trainer;
      Parcel parcel = trainerProxy.obtainParcel();
      // null parcelable argument
      parcel.writeInt(0);
      ParcelWriter.writeCallback(parcel, statusTaskCallback);
      // The task is returned right after this call. The fdx receives the outcome only when the
      // service invokes the callback written above.
      trainerProxy.transact(3, parcel);
    } catch (RemoteException re) {
      source.d(new epk(new Status(8, ExceptionMessages.messageOf(re))));
    }
    return source.a;
  }

  @Override
  public final fdt callWithCallback() {
    fdx source = new fdx();
    StatusTaskCallbackB statusTaskCallbackB = new StatusTaskCallbackB(source);
    try {
      if (false) {
        throw (RemoteException) null;
      }
      InAppTrainerProxy trainerProxy = this.trainer;
      Parcel parcel = trainerProxy.obtainParcel();
      // Unlike the code 3 call, no argument slot comes before the callback here.
      ParcelWriter.writeCallback(parcel, statusTaskCallbackB);
      trainerProxy.transact(4, parcel);
    } catch (RemoteException re) {
      source.d(new epk(new Status(8, ExceptionMessages.messageOf(re))));
    }
    return source.a;
  }

  public InAppTrainerClient(InAppTrainerProxy trainerProxy) {
    this.trainer = trainerProxy;
  }
}
