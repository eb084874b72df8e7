/*
 * Records a consent answer asynchronously. recordConsent only wraps its arguments in a
 * ConsentAuditRunnable and queues it on the executor, so it returns before any record is built or
 * sent. The runnable reads the public context, auditClient and preferencesStore fields back from
 * this object and attaches the given listeners to the audit call's result.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ConsentAuditRecorder {
    public final Context context;
    public final AuditClient auditClient;
    public final AbstractEventLogger preferencesStore;
    private final ExecutorService executor;
    public final FirstLaunchFlags timeSource;
    public static final Logger logger = Logger.j("com/google/android/apps/cerebra/dunlin/auditrecording/ConsentAuditRecorder");

    public ConsentAuditRecorder(AuditClient auditClient, Context context, ExecutorService executorService, AbstractEventLogger abstractEventLogger, FirstLaunchFlags timeSource) {
        this.context = context;
        this.executor = executorService;
        this.auditClient = auditClient;
        this.preferencesStore = abstractEventLogger;
        this.timeSource = timeSource;
    }

    public final void recordConsent(Question question, OnSuccessListener successListener, OnFailureListener failureListener, List list, int code) {
        executor.execute(new ConsentAuditRunnable(this, question, list, successListener, failureListener, code));
    }
}
