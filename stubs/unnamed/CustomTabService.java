package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for the custom tabs library's service interface: a browser's custom tabs service. */
public interface CustomTabService extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";

    boolean newSession(CustomTabCallback callback) throws RemoteException;
}
