/*
 * Turns a raw binder into the in-app training service interface. It reuses a local
 * InAppTrainingServiceProxy when queryLocalInterface returns one, and otherwise wraps the binder
 * in a new proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class InAppTrainingServiceFactory implements BinderInterfaceFactory {

  /**
   * The factory holds no state, so all callers share one instance; the private constructor
   * prevents creating more.
   */
  public static final BinderInterfaceFactory instance = new InAppTrainingServiceFactory();

  @Override
  public final IInterface asInterface(IBinder iBinder) {
    IInterface iface = iBinder.queryLocalInterface(
            "com.google.android.gms.learning.internal.training.IInAppTrainingService");
    return (iface instanceof InAppTrainingServiceProxy) ? (InAppTrainingServiceProxy) iface :
        new InAppTrainingServiceProxy(iBinder);
  }

  private InAppTrainingServiceFactory() {}
}
