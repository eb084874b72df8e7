/*
 * Opens the respiratory study's audio collection screens: the settings screen must show the two
 * stored recording windows, and the confirmation screen must show a dialog and start AudioService,
 * which the test then runs to check that it goes to the foreground.
 */
package com.google.android.apps.cerebra.dunlin.studypages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.datasource.audio.AudioService;

import java.time.LocalTime;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AudioSettingsStore;

/** The audio collection screens: the stored recording windows, and the confirmation that starts the recording service. */
@RunWith(RobolectricTestRunner.class)
public class AudioCollectionActivitiesTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private final Application app = RuntimeEnvironment.getApplication();

  private static String text(AudioCollectionSettingsActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  @Test
  public void settingsShowTheStoredTimes() {
    // Four times in order: the first window's start and end, then the second window's start and
    // end, matching the four inputs.
    new AudioSettingsStore(app).setTimes("respiratory_study",
        LocalTime.of(8, 0), LocalTime.of(9, 30), LocalTime.of(18, 5), LocalTime.of(19, 0));

    AudioCollectionSettingsActivity activity = Robolectric.buildActivity(AudioCollectionSettingsActivity.class,
        new Intent().putExtra("studyID", "respiratory_study")).setup().get();

    // Expected text comes from the activity's own formatTime, so the check follows its formatting
    // rather than a fixed string.
    assertEquals(activity.formatTime(8, 0), text(activity, R.id.inputStartTime));
    assertEquals(activity.formatTime(9, 30), text(activity, R.id.inputEndTime));
    assertEquals(activity.formatTime(18, 5), text(activity, R.id.inputSecondStartTime));
    assertEquals(activity.formatTime(19, 0), text(activity, R.id.inputSecondEndTime));
    assertTrue(activity.findViewById(R.id.buttonSave).isEnabled());
  }

  @Test
  public void confirmationStartsTheAudioServiceWithItsStartAction() {
    AudioCollectionConfirmedActivity activity = Robolectric.buildActivity(AudioCollectionConfirmedActivity.class,
        new Intent().putExtra("studyID", "respiratory_study")).setup().get();

    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    // Robolectric records started services rather than running them; the intent is read back and
    // later used to build the service.
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(AudioService.class.getName(), started.getComponent().getClassName());
    assertEquals(AudioService.ACTION_START, started.getAction());
    assertEquals("respiratory_study", started.getStringExtra("studyID"));

    // create then startCommand with flags 0 and start id 1 runs the service for that intent; a
    // last foreground notification means it called startForeground.
    AudioService service = Robolectric.buildService(AudioService.class, started).create().startCommand(0, 1).get();
    assertNotNull(shadowOf(service).getLastForegroundNotification());
  }
}
