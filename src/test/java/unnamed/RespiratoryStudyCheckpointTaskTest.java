/*
 * Builds RespiratoryStudyCheckpointTask through its factory with a fixed clock and a study start
 * 181 days before that clock. It then replaces the task's status checker with an object whose
 * isDismissed follows a test field. The same task's future is run twice, first with the field
 * false and then true. The completion flag in preferences must be absent after the first run and
 * set after the second.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The respiratory study's daily checkpoint task, built by its factory from the app's component:
 * it logs the study's completion when the status checker finds the study over.
 */
@RunWith(RobolectricTestRunner.class)
public class RespiratoryStudyCheckpointTaskTest {
  /**
   * The fixed instant the task's clock returns. The stored start time is derived from it.
   */
  private static final Instant NOW = Instant.parse("2024-09-10T10:30:00Z");

  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Read by the replaced status checker on every isDismissed call, so flipping it between runs
   * changes what the task sees.
   */
  private boolean studyOver;

  @Test
  public void logsTheStudysCompletionWhenItIsOver() throws Exception {
    DunlinAppComponent component = (DunlinAppComponent) ((InjectedApplication) context).getGeneratedComponent();
    // The start is stored in epoch milliseconds, 181 days before NOW. commit() writes
    // synchronously, so the task reads it on its first run.
    PrefsProvider.a(context).edit().putLong("start_time_respiratory_study", NOW.minus(Duration.ofDays(181)).toEpochMilli()).commit();
    DependencyProvider clock = new DependencyProvider() {
      @Override
      public Object get() {
        return (Clock) () -> NOW;
      }
    };
    // Every dependency but the clock and the database provider comes from the app component. The
    // database provider is built fresh from the context.
    RespiratoryStudyCheckpointTask task = (RespiratoryStudyCheckpointTask) new RespiratoryStudyCheckpointTaskFactory(
        component.executorProvider, clock, component.eventLoggerProvider, component.studyPrefsProvider,
        new DatabaseProvider(new ApplicationContextFactory(context))).get();
    // Only isDismissed varies. Every other member returns a constant.
    task.statusChecker = new QuestionOptions() {
      public boolean isEnabled() { return true; }
      public boolean isVisible() { return true; }
      public boolean isSelected() { return true; }
      public boolean isRequired() { return true; }
      public Optional getMessage() { return Optional.empty(); }
      public boolean isDismissed() { return studyOver; }
      public ImmutableList getItems() { return ImmutableList.of(); }
    };

    assertEquals(true, task.getFuture().get(10, TimeUnit.SECONDS));
    // With isDismissed false, the task still yields true but doesn't set the completion flag.
    assertFalse(PrefsProvider.a(context).getBoolean("logged_study_completion_respiratory_study", false));

    studyOver = true;
    // A second getFuture on the same task, now seeing isDismissed true, sets the flag.
    assertEquals(true, task.getFuture().get(10, TimeUnit.SECONDS));
    assertTrue(PrefsProvider.a(context).getBoolean("logged_study_completion_respiratory_study", false));
  }
}
