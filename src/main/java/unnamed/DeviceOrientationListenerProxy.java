/*
 * Client-side binder wrapper for the device orientation listener interface; it passes its
 * descriptor string to bpd.
 */
package unnamed;

import android.os.IBinder;

public final class DeviceOrientationListenerProxy extends bpd implements eyw
{
  public DeviceOrientationListenerProxy(IBinder paramIBinder)
  {
    super(paramIBinder, "com.google.android.gms.location.IDeviceOrientationListener");
  }
}
