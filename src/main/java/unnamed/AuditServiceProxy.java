/*
 * Wraps the audit service binder together with its interface descriptor for the calls made through
 * BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AuditServiceProxy extends BaseBinderProxy implements IInterface {

    public AuditServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.audit.internal.IAuditService");
    }
}
