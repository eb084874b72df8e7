/*
 * Opens a study's settings screen and checks that its withdraw and permissions rows follow the
 * stored consent, and that the withdraw row opens the withdrawal screen. The screen is opened in
 * the before hook once the registry is initialised; tests that change consent pause and resume it
 * so it reads the new value.
 */
package com.google.android.apps.cerebra.dunlin.studypages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.app.DunlinApplication;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.PrefsProvider;

/** A study's settings: its rows follow the study's consent, and open the study's pages. */
@RunWith(RobolectricTestRunner.class)
public class StudySettingsActivityTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private final DunlinApplication app = (DunlinApplication) RuntimeEnvironment.getApplication();
  private ActivityController<StudySettingsActivity> controller;

  @Before
  public void openSettings() {
    // The screen is built only after the registry's init future finishes, so the study can be
    // looked up by id.
    Eventually.until("study registry initialised", () -> app.phenotypeComponent.initFuture.isDone());
    controller = Robolectric.buildActivity(StudySettingsActivity.class,
        new Intent().putExtra("studyID", "respiratory_study")).setup();
  }

  // The withdrawal row follows the consent at once, the permissions row once the background check reports it.
  private void assertRowsEnabled(boolean enabled) {
    StudySettingsActivity activity = controller.get();
    // The withdrawal row is checked at once; the permissions row is polled.
    assertEquals(enabled, activity.findViewById(R.id.study_withdraw_row).isEnabled());
    Eventually.until("permissions row follows the consent",
        () -> activity.findViewById(R.id.study_permissions_row).isEnabled() == enabled);
  }

  @Test
  public void rowsAreEnabledOnlyOnceTheStudyIsConsentedTo() {
    assertRowsEnabled(false);

    // Consent version 1 is stored under the study's key; the screen is already open, so the pause
    // and resume are what let it pick the change up.
    PrefsProvider.a(app).edit().putInt("consent_accepted_version_respiratory_study", 1).commit();
    controller.pause().resume();
    assertRowsEnabled(true);
  }

  @Test
  public void withdrawRowOpensTheStudysWithdrawal() {
    PrefsProvider.a(app).edit().putInt("consent_accepted_version_respiratory_study", 1).commit();
    controller.pause().resume();

    // With consent stored, the row's click must start StudyWithdrawActivity carrying the study id.
    controller.get().findViewById(R.id.study_withdraw_row).performClick();
    Intent started = shadowOf(controller.get()).getNextStartedActivity();
    assertEquals(StudyWithdrawActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("respiratory_study", started.getStringExtra("studyID"));
  }
}
