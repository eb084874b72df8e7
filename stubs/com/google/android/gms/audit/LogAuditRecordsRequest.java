package com.google.android.gms.audit;

/**
 * Stand-in for Play services' audit request: the audit records to write for one component. It only
 * carries them; the audit call that receives it records them on this machine.
 */
public final class LogAuditRecordsRequest {
    public final int writeMode;
    public final int componentId;
    public final String accountName;
    public final byte[][] auditRecords;
    public final byte[][] encryptedRecords;
    public final String token;

    public LogAuditRecordsRequest(int writeMode, int componentId, String accountName, byte[][] auditRecords, byte[][] encryptedRecords, String token) {
        this.writeMode = writeMode;
        this.componentId = componentId;
        this.accountName = accountName;
        this.auditRecords = auditRecords;
        this.encryptedRecords = encryptedRecords;
        this.token = token;
    }
}
