/*
 * Finishes a respiratory notification run once the settings and the fetched notification list are
 * available. It filters the fetched notifications, then takes one of two paths. Either it
 * schedules one JobScheduler job per remaining notification, spaced by the reminder interval and
 * pushed into configured time windows, and logs a SCHEDULED event for each. Or it shows each
 * notification right away as a nudge. Afterwards it saves the full fetched list through the task
 * and records the total elapsed time.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.os.PersistableBundle;
import android.util.Base64;

import com.google.android.apps.cerebra.dunlin.notifications.NotificationSchedulerService;

import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.Temporal;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

final class RespiratoryNotificationCallable implements Callable {
    private final RespiratoryNotificationTask scheduler;
    private final ListenableFuture settingsFuture;
    private final ListenableFuture notificationsFuture;
    private final boolean useJobScheduler;
    private final Stopwatch stopwatch;

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException {
        RespiratoryNotificationTask scheduler = this.scheduler;
        ListenableFuture settingsFuture = this.settingsFuture;
        ListenableFuture notificationsFuture = this.notificationsFuture;
        boolean useJobScheduler = this.useJobScheduler;
        Stopwatch stopwatch = this.stopwatch;
        // get() blocks until each future completes and rethrows a failure wrapped in
        // ExecutionException, which ends call() before anything is scheduled or saved.
        AppVersionState appVersionState = (AppVersionState) settingsFuture.get();
        NotificationFetchResult notificationFetchResult = (NotificationFetchResult) notificationsFuture.get();
        List<TaskDefinition> notificationList = scheduler.notificationSelector.filterNotifications(notificationFetchResult.notifications, Optional.empty(), Optional.empty(), appVersionState, TaskKind.NOTIFICATION);
        ((LogBuilder) ((LogBuilder) RespiratoryNotificationTask.LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studies/respiratory/RespiratoryNotificationTask", "lambda$processNotifications$0", 220, "RespiratoryNotificationTask.java")).log("Filtered the fetched notification list for Respiratory study with size %d down to size %d ", notificationFetchResult.notifications.size(), notificationList.size());
        if (useJobScheduler) {
            // Cancellation runs before any new job is scheduled, so the jobs created below are not
            // affected by it.
            scheduler.cancelScheduler.cancelAll();
            CancelScheduler cancelScheduler = scheduler.cancelScheduler;
            ReminderConfig reminderConfig = notificationFetchResult.reminderConfig;
            if (reminderConfig == null) {
                reminderConfig = ReminderConfig.DEFAULT_INSTANCE;
            }
            // Base delay is the reminder interval minus the time elapsed, clamped at zero: with a
            // 4h interval and 1h elapsed it is 3h, with 5h elapsed the negative result leaves it
            // at zero, and with no elapsed value it stays zero.
            Duration duration = Duration.ZERO;
            if (cancelScheduler.getElapsed().isPresent()) {
                Duration minus = CancelScheduler.intervalFor(reminderConfig).minus((Duration) cancelScheduler.getElapsed().get());
                if (!minus.isNegative()) {
                    duration = minus;
                }
            }
            // Windows default to MORNING_WINDOW and are replaced only when the config has at least
            // one span; a missing span start or end point falls back to the default Point.
            List list = CancelScheduler.MORNING_WINDOW;
            WindowList configuredWindows = reminderConfig.windows;
            if ((configuredWindows == null ? WindowList.DEFAULT_INSTANCE : configuredWindows).spans.size() > 0) {
                list = new ArrayList<>();
                WindowList windowList = reminderConfig.windows;
                if (windowList == null) {
                    windowList = WindowList.DEFAULT_INSTANCE;
                }
                Iterator it = windowList.spans.iterator();
                while (it.hasNext()) {
                    Span span = (Span) it.next();
                    Point point = span.start;
                    if (point == null) {
                        point = Point.DEFAULT_INSTANCE;
                    }
                    LocalTime localTime = ProtoUtils.toLocalTime(point);
                    Point point2 = span.end;
                    if (point2 == null) {
                        point2 = Point.DEFAULT_INSTANCE;
                    }
                    list.add(DateRange.between(localTime, ProtoUtils.toLocalTime(point2)));
                }
            }
            int i3 = 0;
            while (i3 < notificationList.size()) {
                // Each notification's offset is recomputed from the base delay plus i intervals,
                // e.g. base 3h, interval 4h and i = 2 give 11h, so window shifts applied to one
                // notification do not carry over to the next.
                Duration plus = duration.plus(CancelScheduler.intervalFor(reminderConfig).multipliedBy(i3));
                // Sorting by start puts the earliest window first, which the next-day case relies
                // on through list2.get(0).
                List list2 = (List) list.stream().sorted(Comparator.comparing(TimeWindowComparator.START_ORDER)).collect(Collectors.toList());
                // Time of day at which the job would fire, taken in the system default zone.
                LocalTime from = LocalTime.from(cancelScheduler.clock.now().plus(plus).atZone(ZoneId.systemDefault()));
                // Outside every window: delay to the next window start, or to the first one on the next day.
                Iterator it2 = list2.iterator();
                windowSearch:
                while (true) {
                    if (!it2.hasNext()) {
                        Iterator it3 = list2.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                // Past every window start today: wait through midnight to the
                                // earliest start, e.g. from 22:00 with a 09:00 first start, the
                                // gap to LocalTime.MAX plus 9h plus 1ns adds exactly 11h.
                                plus = plus.plus(Duration.between(from, LocalTime.MAX).plus(Duration.between(LocalTime.MIDNIGHT, (Temporal) ((DateRange) list2.get(0)).start())).plusNanos(1));
                                break windowSearch;
                            }
                            DateRange dateRange = (DateRange) it3.next();
                            if (from.isBefore((LocalTime) dateRange.start())) {
                                // Before a later window start: wait until 1ns after that start;
                                // the first such window in sorted order wins.
                                plus = plus.plus(Duration.between(from, (Temporal) dateRange.start())).plusNanos(1);
                                break windowSearch;
                            }
                        }
                    } else if (((DateRange) it2.next()).contains(from)) {
                        // Already inside a window: the offset is kept as it is.
                        break;
                    }
                }
                TaskDefinition taskDefinition = notificationList.get(i3);
                // Job id is the hash of the notification name, so two notifications with equal
                // names share an id and JobScheduler replaces the earlier job with the later one.
                JobInfo.Builder builder = new JobInfo.Builder(taskDefinition.name.hashCode(), new ComponentName(cancelScheduler.context, NotificationSchedulerService.class));
                PersistableBundle persistableBundle = new PersistableBundle();
                persistableBundle.putString("notificationExtra", Base64.encodeToString(taskDefinition.toBytes(), 0));
                persistableBundle.putString("studyIdExtra", "respiratory_study");
                // The job may run no earlier than the computed offset and must run within one hour
                // after it.
                JobInfo build = builder.setExtras(persistableBundle).setMinimumLatency(plus.toMillis()).setOverrideDeadline(plus.plusHours(1L).toMillis()).build();
                cancelScheduler.jobScheduler.schedule(build);
                TaskDefinition taskDefinition2 = notificationList.get(i3);
                NotificationEventBuilder newBuilder = NotificationEvent.newBuilder();
                newBuilder.setTimestamp(cancelScheduler.clock.now());
                newBuilder.setNotificationId(taskDefinition2.name);
                // An action type mapped to 0 is replaced by 1, here and in the immediate branch.
                int actionType = ActionTypeMapper.fromNumber(taskDefinition2.actionType);
                if (actionType == 0) {
                    actionType = 1;
                }
                newBuilder.setNotificationType(actionType);
                newBuilder.setState(NotificationEventState.SCHEDULED);
                newBuilder.experimentId = "respiratory_study";
                NotificationEvent build2 = newBuilder.build();
                // Each scheduled job gets a SCHEDULED event stamped with the current time, not the
                // planned firing time.
                cancelScheduler.database.notificationEventDao().insertEvent(build2);
                i3++;
            }
        } else {
            for (TaskDefinition taskDefinition3 : notificationList) {
                NotificationCreator notificationCreator = scheduler.notificationCreator;
                String str = taskDefinition3.name;
                NotificationContent notificationContent = taskDefinition3.notification;
                if (notificationContent == null) {
                    notificationContent = NotificationContent.DEFAULT_INSTANCE;
                }
                int actionType = ActionTypeMapper.fromNumber(taskDefinition3.actionType);
                if (actionType == 0) {
                    actionType = 1;
                }
                notificationCreator.showNudgeNotification(str, notificationContent, actionType, "respiratory_study");
            }
        }
        // The unfiltered fetched list is saved, including notifications dropped by the filter.
        scheduler.saveTasks(notificationFetchResult.notifications);
        scheduler.eventLogger.recordInterval(Duration.ofNanos(stopwatch.elapsed(TimeUnit.NANOSECONDS)));
        return true;
    }

    public RespiratoryNotificationCallable(RespiratoryNotificationTask scheduler, ListenableFuture settingsFuture, ListenableFuture notificationsFuture, boolean useJobScheduler, Stopwatch stopwatch) {
        this.scheduler = scheduler;
        this.settingsFuture = settingsFuture;
        this.notificationsFuture = notificationsFuture;
        this.useJobScheduler = useJobScheduler;
        this.stopwatch = stopwatch;
    }
}
