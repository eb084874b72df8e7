package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reports the upload workers' errors to the upload server (path "errors"), each with the number
 * of upload attempts made so far; a report that can't be sent is only logged.
 */
public final class ErrorReporter {
    private final UploadQueue queue;
    private final AtomicInteger uploadAttempts = new AtomicInteger();

    public ErrorReporter(UploadQueue queue) {
        this.queue = queue;
    }

    public void reportMissingAccounts(String message) {
        report(null, message);
    }

    public void reportCollectionFailed(String study, String message) {
        report(study, message);
    }

    public void recordUploadAttempt() {
        uploadAttempts.incrementAndGet();
    }

    private void report(String study, String message) {
        try {
            JSONObject report = new JSONObject().put("message", message).put("uploadAttempts", uploadAttempts.get());
            if (study != null) {
                report.put("study", study);
            }
            Futures.addCallback(queue.upload(null, "errors", report.toString()), new LogNoOp(1), DirectExecutor.INSTANCE);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
