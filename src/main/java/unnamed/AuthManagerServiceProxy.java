/*
 * Wraps a binder for the auth manager service together with that service's interface descriptor
 * for BaseBinderProxy calls.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AuthManagerServiceProxy extends BaseBinderProxy implements IInterface {

    public AuthManagerServiceProxy(IBinder binder) {
        super(binder, "com.google.android.auth.IAuthManagerService");
    }
}
