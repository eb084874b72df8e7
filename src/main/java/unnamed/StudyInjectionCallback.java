/*
 * Finishes StudyRegistry start-up when handed the list of study results. It logs each failed
 * entry, then fills the registry's study set, id map and job-to-options table under the registry
 * lock. After that it keeps the system jobs in step: it schedules the daily cleanup job if absent,
 * reschedules any contributing study whose task job has gone missing, and finally runs
 * checkStudyState. On failure it sets an exception on initFuture instead, which still lets
 * checkInitialized pass, so the registry then finds no studies.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.google.android.apps.cerebra.dunlin.studymanagement.registry.CleanupJobService;

import java.util.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class StudyInjectionCallback implements FutureCallback {
    final StudyRegistry studyRegistry;

    public StudyInjectionCallback(StudyRegistry studyRegistry) {
        this.studyRegistry = studyRegistry;
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        // The list must line up index by index with studyFutures, since a null at index i is
        // reported with the i-th future's description.
        for (int i3 = 0; i3 < list.size(); i3++) {
            if (list.get(i3) == null) {
                StudyRegistry.LOGGER.c().n("com/google/android/apps/cerebra/dunlin/studymanagement/registry/StudyRegistry$1", "onSuccess", 152, "StudyRegistry.java").t("Study future failed to initialize: \"%s\"", ((ListenableFuture) this.studyRegistry.studyFutures.get(i3)).toString());
            }
        }
        StudyRegistry studyRegistry = this.studyRegistry;
        synchronized (studyRegistry) {
            if (studyRegistry.studies != null) {
                // A second delivery, or any earlier injection, throws here and leaves the first
                // study set in place.
                throw new IllegalStateException("Studies can only be injected once");
            }
            HashMap map = new HashMap();
            for (Optional optional : (List<Optional>) list) {
                if (optional != null && optional.isPresent()) {
                    Question question = (Question) optional.get();
                    StudyFragments.checkNotNull(question, "Study must be non-null");
                    // Studies are keyed by subtitle. If two studies share one, the later one in
                    // the list wins and the other is also dropped from studies, because the set is
                    // built from the map values. Empty Optionals and null entries are skipped.
                    map.put(question.getSubtitle(), question);
                }
            }
            studyRegistry.studies = ImmutableSet.copyOf(map.values());
            studyRegistry.studiesById = ImmutableMap.copyOf(map);
            Iterator studyIterator = studyRegistry.studies.iterator();
            while (studyIterator.hasNext()) {
                Iterator detailIterator = ((Question) studyIterator.next()).getDetails().iterator();
                while (detailIterator.hasNext()) {
                    ScheduleOptions scheduleOptions = (ScheduleOptions) ((DependencyProvider) detailIterator.next()).a();
                    Iterator configIterator = scheduleOptions.getTaskConfig().taskScheduleConfigs.iterator();
                    while (configIterator.hasNext()) {
                        TaskScheduleConfig taskScheduleConfig = (TaskScheduleConfig) configIterator.next();
                        // If two configs share a jobId, the ScheduleOptions seen last is kept.
                        studyRegistry.jobToStudy.put(taskScheduleConfig.jobId, scheduleOptions);
                    }
                }
            }
        }
        this.studyRegistry.initFuture.j(null);
        // Job id 2 belongs to the cleanup job, so task schedule configs need other ids, because
        // scheduling an existing id replaces that job.
        if (this.studyRegistry.jobScheduler.getPendingJob(2) == null) {
            JobScheduler jobScheduler = this.studyRegistry.jobScheduler;
            Context context = this.studyRegistry.context;
            ComponentName componentName = new ComponentName(context, (Class<?>) CleanupJobService.class);
            JobInfo.Builder builder = new JobInfo.Builder(2, componentName);
            // CLEANUP_PERIOD is one day, or 86400000 ms, and setPersisted keeps the job across
            // reboots.
            builder.setPeriodic(StudyRegistry.CLEANUP_PERIOD.toMillis());
            builder.setPersisted(true);
            jobScheduler.schedule(builder.build());
        }
        StudyRegistry studyRegistry2 = this.studyRegistry;
        // initFuture must already be done here. Otherwise checkInitialized throws and none of the
        // later checks run.
        studyRegistry2.checkInitialized();
        ImmutableList contributingStudies = studyRegistry2.getContributingStudies();
        int size = contributingStudies.size();
        for (int i4 = 0; i4 < size; i4++) {
            Question question3 = (Question) contributingStudies.get(i4);
            List details = question3.getDetails();
            int size2 = details.size();
            for (int i5 = 0; i5 < size2; i5++) {
                ScheduleOptions scheduleOptions2 = (ScheduleOptions) ((DependencyProvider) details.get(i5)).a();
                if (StudyRegistry.isTaskAllowed(scheduleOptions2, question3)) {
                    List list2 = scheduleOptions2.getTaskConfig().taskScheduleConfigs;
                    int size3 = list2.size();
                    for (int i6 = 0; i6 < size3; i6++) {
                        TaskScheduleConfig taskScheduleConfig2 = (TaskScheduleConfig) list2.get(i6);
                        // Each missing job logs and records a warning, then reschedules every
                        // config of the study. A study with two missing jobs is therefore
                        // rescheduled twice, and the repeat replaces the same job ids.
                        if (studyRegistry2.jobScheduler.getPendingJob(taskScheduleConfig2.jobId) == null) {
                            StudyRegistry.LOGGER.c().n("com/google/android/apps/cerebra/dunlin/studymanagement/registry/StudyRegistry", "checkStudyTaskJobsScheduled", 601, "StudyRegistry.java").A("Job is no longer scheduled for task: %d", taskScheduleConfig2.jobId);
                            AbstractEventLogger metrics = studyRegistry2.metrics;
                            question3.getSubtitle();
                            metrics.recordWarning(scheduleOptions2.getTitle());
                            studyRegistry2.scheduleStudyJobs(question3);
                        }
                    }
                }
            }
        }
        this.studyRegistry.checkStudyState();
    }

    @Override
    public final void onFailure(Throwable th) {
        // setException still makes initFuture done, so the getters work afterwards but find
        // studies null.
        this.studyRegistry.initFuture.setException(th);
    }
}
