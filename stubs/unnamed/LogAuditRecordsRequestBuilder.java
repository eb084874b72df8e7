package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Play services' audit request builder: collects the write mode (a), the component id
 * (b) and the serialized audit records (c) of one LogAuditRecordsRequest.
 */
public final class LogAuditRecordsRequestBuilder {
    public int a;
    public int b;
    public final ArrayList<byte[]> c = new ArrayList<>();
}
