/*
 * Binds to the audit service in Play services: it names the intent action and the interface
 * descriptor, requires Play services at or above a minimum APK version, and turns the returned
 * binder into an AuditServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AuditServiceClient extends GmsServiceClient {
    public AuditServiceClient(Context context, Looper looper, ClientConfig settings, ConnectionListener connectionListener, ConnectionFailedListener failedListener) {
        super(context, looper, 154, settings, connectionListener, failedListener);
    }

    @Override
    protected final String getServiceAction() {
        return "com.google.android.gms.audit.service.START";
    }

    @Override
    protected final String getDescriptor() {
        return "com.google.android.gms.audit.internal.IAuditService";
    }

    @Override
    public final int getMinApkVersion() {
        return 12200000;
    }

    @Override
    public final boolean requiresPlayServices() {
        return true;
    }

    /**
     * A null binder yields null. When queryLocalInterface finds an in-process AuditServiceProxy it
     * is reused; otherwise the binder is wrapped in a new proxy for cross-process calls.
     */
    @Override
    protected final IInterface asInterface(IBinder iBinder) {
        AuditServiceProxy auditServiceProxy;
        if (iBinder == null) {
            auditServiceProxy = null;
        } else {
            // This descriptor must match the one getDescriptor returns and the one
            // AuditServiceProxy passes to its superclass.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.audit.internal.IAuditService");
            if (!(queryLocalInterface instanceof AuditServiceProxy)) {
                auditServiceProxy = new AuditServiceProxy(iBinder);
            } else {
                auditServiceProxy = (AuditServiceProxy) queryLocalInterface;
            }
        }
        return auditServiceProxy;
    }
}
