/*
 * Event action run against a JobSession: it builds a JobRequest from the stored JobSource's
 * charging and persistence flags, then commits the session.
 */
package unnamed;

final class JobRequestUpdater implements EventAction {
    private final JobSource jobSource;

    @Override
    public final void perform(Object target) {
        JobSource jobSource = this.jobSource;
        // The target must be a JobSession.
        final JobSession session = (JobSession)target;
        JobRequestBuilder builder = JobRequest.builder();
        builder.setRequiresCharging(jobSource.requiresCharging());
        builder.setPersisted(jobSource.persisted());
        builder.build();
        session.commit();
    }

    public JobRequestUpdater(JobSource jobSource) {
        this.jobSource = jobSource;
    }
}
