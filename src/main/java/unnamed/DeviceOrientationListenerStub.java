/*
 * Receiving-side binder class for the device orientation listener, built on bpe with a null
 * constructor argument.
 */
package unnamed;

import android.os.Parcel;

public final class DeviceOrientationListenerStub extends bpe implements eyw {

  @Override
  protected final boolean x(int code, Parcel data, Parcel reply) {
    throw null;
  }

  protected DeviceOrientationListenerStub() {
    super(null);
  }
}
