/*
 * Async fallback for a failed download job. It may notify the controller with the job key and
 * payload, then logs the failure at severe level with its cause. It returns a completed null
 * result, so the failure is not passed on.
 */
package unnamed;

/** Handles failure in the job. */
final class DownloadJobFailureHandler implements AsyncFunction {
    private final JobController controller;
    private final boolean notifyOnFailure;
    private final JobConfig jobKey;
    private final Object payload;

    @Override
    public final ListenableFuture apply(Object input) {
        final JobController controller = this.controller;
        boolean notifyOnFailure = this.notifyOnFailure;
        final JobConfig jobKey = this.jobKey;
        final Object payload = this.payload;
        // The input must be a Throwable; any other type fails this cast.
        final Throwable failure = (Throwable)input;

        // Notification comes before logging and only when the flag is true, the opposite sense of
        // DownloadJobStartTask's skipNotify.
        if (notifyOnFailure) {
            controller.handle(jobKey, payload);
        }
        final Throwable error = failure;

        ((LogBuilder)((LogBuilder)((LogBuilder)Logs.logger.atSevere()).withCause(error)).logSite("com/google/android/libraries/micore/superpacks/scheduling/DownloadJob", "lambda$onStartJob$2", 106, "DownloadJob.java")).log("DownloadJob#onStartJob: failure for %s", jobKey);
        return Futures.immediateResult(null);
    }

    public DownloadJobFailureHandler(JobController controller, boolean notifyOnFailure, JobConfig jobKey, Object payload) {
        this.controller = controller;
        this.notifyOnFailure = notifyOnFailure;
        this.jobKey = jobKey;
        this.payload = payload;
    }
}
