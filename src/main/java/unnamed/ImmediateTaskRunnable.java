/*
 * Runnable that holds one study task's ScheduleOptions and its Question. run attaches
 * ImmediateTaskCallback to the task's future on the registry executor, but only for tasks that are
 * cancelable and pass StudyRegistry.isTaskAllowed.
 */
package unnamed;

final class ImmediateTaskRunnable implements Runnable {
    private final StudyRegistry studyRegistry;
    private final ScheduleOptions scheduleOptions;
    private final Question question;

    public ImmediateTaskRunnable(StudyRegistry studyRegistry, ScheduleOptions scheduleOptions, Question question) {
        this.studyRegistry = studyRegistry;
        this.scheduleOptions = scheduleOptions;
        this.question = question;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StudyRegistry studyRegistry = this.studyRegistry;
        ScheduleOptions scheduleOptions = this.scheduleOptions;
        Question question = this.question;
        // Both checks must pass. For instance, a cancelable task that is required is skipped until
        // the study's options report opted in.
        if (scheduleOptions.isCancelable() && StudyRegistry.isTaskAllowed(scheduleOptions, question)) {
            TaskRunnerFactory.create(studyRegistry.executor);
            ImmediateTaskCallback immediateTaskCallback = new ImmediateTaskCallback();
            Futures.addCallback(scheduleOptions.getFuture(), immediateTaskCallback, studyRegistry.executor);
        }
    }
}
