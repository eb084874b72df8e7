/*
 * Turns a raw binder into the in-app trainer interface. A local interface that is already an
 * InAppTrainerProxy is reused as is; otherwise the binder is wrapped in a new proxy. Callers share
 * the single instance.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

final class InAppTrainerFactory implements BinderInterfaceFactory {

  static final BinderInterfaceFactory instance = new InAppTrainerFactory();

  @Override
  public final IInterface asInterface(IBinder iBinder) {
    IInterface iface = iBinder.queryLocalInterface(
        "com.google.android.gms.learning.internal.training.IInAppTrainer");
    // A null result, or a local interface of any other type, leads to a new proxy.
    return (iface instanceof InAppTrainerProxy) ? (InAppTrainerProxy) iface
        : new InAppTrainerProxy(iBinder);
  }

  private InAppTrainerFactory() {}
}
