/*
 * Checks that NotificationSchedulerService, started as a scheduled job, displays the notification
 * encoded in its extras and records a SENT event for it. The test builds a TaskDefinition,
 * Base64-encodes its bytes into a PersistableBundle and wraps the bundle in JobParameters made by
 * reflection. It then calls onStartJob, waits for the SENT row in the census repository and reads
 * the posted notification back from Robolectric's NotificationManager shadow. The notification id
 * and the job id are both the hash of the task's name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.content.Context;
import android.os.PersistableBundle;
import android.util.Base64;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.notifications.NotificationSchedulerService;

import java.lang.reflect.Constructor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The job that the notification task schedules: NotificationSchedulerService shows the
 * notification that its extras carry and records it as SENT.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSchedulerServiceTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  /**
   * The Robolectric application; it is cast to InjectedApplication to reach the generated
   * component that owns the census repository.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  /** The parameters JobScheduler hands the service: the job's id and extras. */
  public static JobParameters jobParameters(int jobId, PersistableBundle extras) throws Exception {
    // Picks the declared constructor with the most parameters. Because the comparison is strict,
    // the first one found wins a tie.
    Constructor<?> widest = null;
    for (Constructor<?> constructor : JobParameters.class.getDeclaredConstructors()) {
      if (widest == null || constructor.getParameterCount() > widest.getParameterCount()) {
        widest = constructor;
      }
    }
    // Each parameter gets a value chosen only by its type. Every PersistableBundle slot gets the
    // extras, every int slot gets the job id and every boolean slot gets false. All other slots
    // get null.
    Class<?>[] types = widest.getParameterTypes();
    Object[] arguments = new Object[types.length];
    for (int i = 0; i < types.length; i++) {
      arguments[i] = types[i] == PersistableBundle.class ? extras
          : types[i] == int.class ? (Object) jobId : types[i] == boolean.class ? (Object) false : null;
    }
    // setAccessible is called because the chosen constructor need not be public.
    widest.setAccessible(true);
    return (JobParameters) widest.newInstance(arguments);
  }

  @Test
  public void showsTheNotificationOfItsExtrasAndRecordsItSent() throws Exception {
    // Fields are written straight onto the builder's instance before build(). actionType 1 and a
    // title and text are the only content the service receives.
    MessageBuilder builder = TaskDefinition.DEFAULT_INSTANCE.newBuilder().setKind(TaskKind.NOTIFICATION);
    ((TaskDefinition) builder.instance).name = "check_in_reminder";
    ((TaskDefinition) builder.instance).actionType = 1;
    MessageBuilder content = NotificationContent.DEFAULT_INSTANCE.newBuilder();
    ((NotificationContent) content.instance).title = "Time for your check-in";
    ((NotificationContent) content.instance).text = "It takes two minutes";
    ((TaskDefinition) builder.instance).notification = (NotificationContent) content.build();
    TaskDefinition notification = (TaskDefinition) builder.build();
    PersistableBundle extras = new PersistableBundle();
    // Flags 0 is Base64.DEFAULT, so the string carries line breaks. The service must decode it
    // with a matching flag.
    extras.putString("notificationExtra", Base64.encodeToString(notification.toBytes(), 0));
    extras.putString("studyIdExtra", "respiratory_study");

    // setupService creates the service and runs its onCreate, so onStartJob runs as it would in a
    // started service.
    NotificationSchedulerService service = Robolectric.setupService(NotificationSchedulerService.class);
    // The job id is the name's hashCode, which the assertions below reuse as the notification id.
    service.onStartJob(jobParameters("check_in_reminder".hashCode(), extras));

    CensusRepository repository =
        ((DunlinAppComponent) ((InjectedApplication) context).getGeneratedComponent()).getCensusRepository();
    // The SENT row is checked through Eventually.until with a condition, rather than read once
    // right after onStartJob returns. The query filters by kind, task name and state.
    Eventually.until("the notification is recorded as sent", () -> !repository.notificationEventDao()
        .queryEvents(TaskKind.NOTIFICATION, "check_in_reminder", NotificationEventState.SENT).isEmpty());
    // The shadow looks up the posted notification by the same id, "check_in_reminder".hashCode().
    Notification shown = shadowOf(context.getSystemService(NotificationManager.class))
        .getNotification("check_in_reminder".hashCode());
    assertEquals("Time for your check-in", shadowOf(shown).getContentTitle().toString());
    // The notification must be posted on the "reminders" channel.
    assertEquals("reminders", shown.getChannelId());
  }
}
