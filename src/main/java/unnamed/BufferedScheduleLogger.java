/*
 * Stateless event action that logs a warning that a buffered schedule call was removed, naming the
 * JobRequest it receives as its target.
 */
package unnamed;

final class BufferedScheduleLogger implements EventAction {
    /**
     * Shared sole instance; the constructor is private, so no other instance can be made.
     */
    static final EventAction INSTANCE = new BufferedScheduleLogger();

    @Override
    public final void perform(Object target) {
        JobRequest request = (JobRequest)target;
        int jobIdBase = JobTaskScheduler.jobIdBase;
        ((LogBuilder)((LogBuilder)Logs.logger.atWarning()).logSite("com/google/android/libraries/micore/superpacks/scheduling/JobTaskScheduler", "lambda$static$0", 111, "JobTaskScheduler.java")).log("Buffered schedule call removed for %s", request);
    }

    private BufferedScheduleLogger() {
    }
}
