/*
 * Callable run when a download job starts: it may pass the job key and payload to the controller,
 * then returns an already-completed null future as its value.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Notifies the controller unless skipNotify is set. */
final class DownloadJobStartTask implements Callable {
    private final JobController controller;
    private final boolean skipNotify;
    private final JobConfig jobKey;
    private final Object payload;

    @Override
    public final Object call() {
        JobController controller = this.controller;
        boolean skipNotify = this.skipNotify;
        JobConfig jobKey = this.jobKey;
        Object payload = this.payload;
        if (!skipNotify) {
            controller.handle(jobKey, payload);
        }
        // The value of call is a completed future, not null itself.
        return Futures.immediateResult(null);
    }

    public DownloadJobStartTask(JobController controller, boolean skipNotify, JobConfig jobKey, Object payload) {
        this.controller = controller;
        this.skipNotify = skipNotify;
        this.jobKey = jobKey;
        this.payload = payload;
    }
}
