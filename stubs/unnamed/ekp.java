package unnamed;

import android.util.Base64;
import android.util.Log;

import com.google.android.gms.audit.LogAuditRecordsRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Play services' audit write call. There is no audit service on this machine: each
 * record of the request is appended, Base64 encoded, as one line "componentId writeMode record" to
 * the file audit_records in the app's files directory, and the call succeeds with null.
 */
public final class ekp implements RemoteServiceCall {
    static final String FILE_NAME = "audit_records";
    private final LogAuditRecordsRequest request;

    public ekp(LogAuditRecordsRequest request) {
        this.request = request;
    }

    @Override
    public void invoke(Object service, Object completionSource) {
        CompletionSource result = (CompletionSource) completionSource;
        File file = new File(((ApiClient) service).context.getFilesDir(), FILE_NAME);
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            for (byte[] record : request.auditRecords) {
                String line = request.componentId + " " + request.writeMode + " "
                        + Base64.encodeToString(record, Base64.NO_WRAP) + "\n";
                out.write(line.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            result.setException(new ApiCallException("Audit records could not be written", e));
            return;
        }
        Log.i("AuditRecords", "Recorded " + request.auditRecords.length + " audit record(s) for component " + request.componentId);
        result.setResult(null);
    }
}
