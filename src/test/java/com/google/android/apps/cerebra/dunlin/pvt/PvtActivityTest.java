/*
 * The tests pass serialized config protos to PvtActivity through intent extras and drive it on the
 * main looper, advancing time with idleFor so stimulus delays and reaction times are exact.
 * config() fixes both the minimum and maximum interval at 2000 ms. So the stimulus appears exactly
 * 2000 ms after its wait begins, and a tap at 2000 + x ms counts as x ms. tapAfter advances the
 * clock, taps the attempt view and drains the looper.
 */
package com.google.android.apps.cerebra.dunlin.pvt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.R;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DotStimulusFragment;
import unnamed.PracticePvtConfig;
import unnamed.PvtConfig;
import unnamed.SignalValueBuilder;
import unnamed.TimerStimulusFragment;

/** The reaction-time test: practice, then the assessment, measured stimulus by stimulus. */
@RunWith(RobolectricTestRunner.class)
public class PvtActivityTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private static PvtConfig config(int stimulus, int count) {
    SignalValueBuilder builder = PvtConfig.DEFAULT_INSTANCE.m();
    builder.e();
    PvtConfig config = (PvtConfig) builder.b;
    config.stimulus = stimulus;
    config.numStimuli = count;
    config.minIntervalMillis = 2000;
    // With minimum and maximum equal, the interval has no spread, and each wait is exactly 2000
    // ms.
    config.maxIntervalMillis = 2000;
    return (PvtConfig) builder.build();
  }

  private static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  private static void tapAfter(PvtActivity activity, long millis) {
    idle(millis);
    ((ViewGroup) activity.findViewById(R.id.container_attempt)).getChildAt(0).performClick();
    idle(0);
  }

  private static Button pageButton(PvtActivity activity) {
    return activity.findViewById(R.id.pvt_practice_button);
  }

  @Test
  public void practiceThenAssessmentMeasuresEachReaction() {
    SignalValueBuilder practice = PracticePvtConfig.DEFAULT_INSTANCE.m();
    practice.e();
    ((PracticePvtConfig) practice.b).config = config(1, 1);
    ((PracticePvtConfig) practice.b).numAttempts = 1;
    Intent intent = new Intent()
        .putExtra("psychomotorVigilanceTaskConfig", config(2, 2).toByteArray())
        .putExtra("practicePsychomotorVigilanceTaskConfig", practice.build().toByteArray());
    PvtActivity activity = Robolectric.buildActivity(PvtActivity.class, intent).setup().get();
    idle(0);

    pageButton(activity).performClick();
    idle(0);
    assertTrue(activity.g().findFragmentById(R.id.container_attempt) instanceof TimerStimulusFragment);
    // The practice stimulus appears at 2000 ms and is tapped at 2300. Afterwards
    // numPracticeAttempts reads 0.
    tapAfter(activity, 2300);
    assertEquals(0, activity.numPracticeAttempts);

    pageButton(activity).performClick();
    idle(0);
    assertTrue(activity.g().findFragmentById(R.id.container_attempt) instanceof DotStimulusFragment);
    // The expected 250 and 400 ms fit an early tap at 500 ms that restarts the 2000 ms wait. The
    // stimulus then appears at 2500, and the tap at 2750 gives 250. The next appears 2000 ms
    // later, and a tap 2400 ms after the previous one gives 400.
    tapAfter(activity, 500);
    tapAfter(activity, 2250);
    tapAfter(activity, 2400);
    // A further tap after the last answer is ignored.
    tapAfter(activity, 100);

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    // With two stimuli configured, the result holds two reaction times, and the early tap is not
    // among them.
    assertEquals(250L, shadowOf(activity).getResultIntent().getLongArrayExtra("reactionTimesMillis")[0]);
    assertEquals(400L, shadowOf(activity).getResultIntent().getLongArrayExtra("reactionTimesMillis")[1]);
  }

  @Test
  public void withoutConfigShowsNothing() {
    // With neither config extra present, no stimulus is shown, and the activity stays open instead
    // of finishing.
    PvtActivity activity = Robolectric.buildActivity(PvtActivity.class, new Intent()).setup().get();
    idle(0);

    assertEquals(0, ((ViewGroup) activity.findViewById(R.id.container_attempt)).getChildCount());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void unknownStimulusFails() {
    Intent intent = new Intent().putExtra("psychomotorVigilanceTaskConfig", config(2, 1).toByteArray());
    PvtActivity activity = Robolectric.buildActivity(PvtActivity.class, intent).setup().get();

    IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
        () -> activity.showStimulusFragment(config(9, 1), times -> {}));
    assertEquals("Unknown stimulus: UNRECOGNIZED", e.getMessage());
  }

  @Test
  public void backAsksBeforeLeaving() {
    Intent intent = new Intent().putExtra("psychomotorVigilanceTaskConfig", config(3, 1).toByteArray());
    PvtActivity activity = Robolectric.buildActivity(PvtActivity.class, intent).setup().get();

    // Back first shows a confirmation dialog. Only its positive button finishes the activity.
    activity.onBackPressed();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertFalse(activity.isFinishing());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle(0);
    assertTrue(activity.isFinishing());
  }
}
