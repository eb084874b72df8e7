/*
 * Turns one study task into JobScheduler jobs. For each TaskScheduleConfig of an allowed task, it
 * builds a periodic, persisted JobInfo aimed at ScheduledTaskJobService, adds the task's network,
 * charging and idle constraints, and schedules the job under the config's jobId. Scheduling an id
 * that already exists replaces the earlier job, so running this again for the same study refreshes
 * its jobs rather than adding copies. The outcome of each schedule call is only logged.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.ComponentName;

import com.google.android.apps.cerebra.dunlin.studymanagement.registry.ScheduledTaskJobService;

import java.util.List;

final class ScheduleTaskJobsRunnable implements Runnable {
    private final StudyRegistry studyRegistry;
    private final ScheduleOptions scheduleOptions;
    private final Question question;

    public ScheduleTaskJobsRunnable(StudyRegistry studyRegistry, ScheduleOptions scheduleOptions, Question question) {
        this.studyRegistry = studyRegistry;
        this.scheduleOptions = scheduleOptions;
        this.question = question;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StudyRegistry studyRegistry = this.studyRegistry;
        ScheduleOptions scheduleOptions = this.scheduleOptions;
        Question question = this.question;
        // A task that fails isTaskAllowed schedules nothing, and jobs already scheduled for it are
        // left as they are.
        if (StudyRegistry.isTaskAllowed(scheduleOptions, question)) {
            TaskConfig taskConfig = scheduleOptions.getTaskConfig();
            List taskScheduleConfigs = taskConfig.taskScheduleConfigs;
            int size = taskScheduleConfigs.size();
            for (int i = 0; i < size; i++) {
                TaskScheduleConfig taskScheduleConfig = (TaskScheduleConfig) taskScheduleConfigs.get(i);
                ComponentName componentName = new ComponentName(studyRegistry.context, (Class<?>) ScheduledTaskJobService.class);
                JobInfo.Builder builder = new JobInfo.Builder(taskScheduleConfig.jobId, componentName);
                builder.setPeriodic(taskScheduleConfig.intervalMs);
                int requiredNetworkType = taskConfig.requiredNetworkType;
                // Stored values are one above i2. A stored 2 gives i2 of 1 and JobInfo type 3
                // (NETWORK_TYPE_NOT_ROAMING). A stored 3 gives type 2 (NETWORK_TYPE_UNMETERED).
                // Any other non-zero value keeps the builder's default of no network requirement.
                int i2 = requiredNetworkType - 1;
                // Zero is not a valid network type value.
                if (requiredNetworkType == 0) {
                    throw null;
                }
                if (i2 == 1) {
                    builder.setRequiredNetworkType(3);
                } else if (i2 == 2) {
                    builder.setRequiredNetworkType(2);
                }
                if (taskConfig.requiresCharging) {
                    builder.setRequiresCharging(true);
                }
                // Idle jobs get no backoff because JobInfo.Builder.build rejects an idle job that
                // has backoff criteria. Other jobs retry exponentially (policy 1), starting at
                // BACKOFF_DELAY, which is 300000 ms.
                if (taskConfig.requiresDeviceIdle) {
                    builder.setRequiresDeviceIdle(true);
                } else {
                    builder.setBackoffCriteria(StudyRegistry.BACKOFF_DELAY.toMillis(), 1);
                }
                builder.setPersisted(true);
                JobInfo jobInfoBuild = builder.build();
                // schedule returns 1 on success and 0 on failure. Either way, the loop goes on
                // with the next config.
                if (studyRegistry.jobScheduler.schedule(jobInfoBuild) == 1) {
                    StudyRegistry.LOGGER.d().n("com/google/android/apps/cerebra/dunlin/studymanagement/registry/StudyRegistry", "lambda$scheduleStudyJobs$11", 510, "StudyRegistry.java").D("Successfully scheduled job service for study: %s with JobId: %d", question.getTitle(), jobInfoBuild.getId());
                } else {
                    StudyRegistry.LOGGER.c().n("com/google/android/apps/cerebra/dunlin/studymanagement/registry/StudyRegistry", "lambda$scheduleStudyJobs$11", 514, "StudyRegistry.java").t("Failed to schedule job service for study: %s", question.getTitle());
                }
            }
        }
    }
}
