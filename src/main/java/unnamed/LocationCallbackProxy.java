/*
 * Client-side binder wrapper for the location callback interface; it passes its descriptor string
 * to bpd.
 */
package unnamed;

import android.os.IBinder;

public final class LocationCallbackProxy extends bpd implements LocationCallbackBinder {
  
  public LocationCallbackProxy(IBinder paramIBinder)
  {
    super(paramIBinder, "com.google.android.gms.location.ILocationCallback");
  }
}
