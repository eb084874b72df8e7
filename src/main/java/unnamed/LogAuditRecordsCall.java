/*
 * Sends one LogAuditRecordsRequest to the audit service and routes the Status reply back to the
 * caller's CompletionSource through an AuditStatusCallback.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.audit.LogAuditRecordsRequest;

public final class LogAuditRecordsCall implements RemoteServiceCall {
    private final LogAuditRecordsRequest request;

    public LogAuditRecordsCall(LogAuditRecordsRequest request) {
        this.request = request;
    }

    @Override
    public final void invoke(Object service, Object completionSource) {
        AuditServiceClient serviceClient = (AuditServiceClient) service;
        AuditStatusCallback callback = new AuditStatusCallback((CompletionSource) completionSource);
        AuditServiceProxy serviceProxy = (AuditServiceProxy) serviceClient.getService();
        // The request is written before the callback binder, and the call uses transaction code 1;
        // both must agree with what the service side expects.
        Parcel parcel = serviceProxy.obtainData();
        ParcelCodecs.writeParcelable(parcel, this.request);
        ParcelCodecs.writeStrongBinder(parcel, callback);
        serviceProxy.transact(1, parcel);
    }
}
